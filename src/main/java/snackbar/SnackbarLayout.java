/*
 * Finds or builds its two children right after inflation. From onFinishInflate on, getMessageView
 * and getActionView never return null; before that point both are still null.
 */
package snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevan.mobile.R;

/**
 * The top snackbar's view (the root of R.layout.tsnackbar_layout): the message text
 * (R.id.snackbar_text) and the action button (R.id.snackbar_action), side by side. A layout that
 * brings neither gets both made here, the action hidden.
 */
public final class SnackbarLayout extends LinearLayout {
    public TextView messageView;
    public Button actionView;

    public SnackbarLayout(Context context) {
        this(context, null);
    }

    public SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super reads the attributes, so it overrides any orientation the layout XML
        // gives.
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids are looked up in this view's own subtree, so children the layout already brings
        // are reused instead of duplicated.
        messageView = findViewById(R.id.snackbar_text);
        actionView = findViewById(R.id.snackbar_action);
        if (messageView == null) {
            messageView = new TextView(getContext());
            messageView.setId(R.id.snackbar_text);
            // Width 0 with weight 1 lets the text take all the width the button leaves over.
            addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (actionView == null) {
            actionView = new Button(getContext());
            actionView.setId(R.id.snackbar_action);
            // GONE takes no space, so while the action stays hidden the weighted text spans the
            // whole row.
            actionView.setVisibility(View.GONE);
            addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
