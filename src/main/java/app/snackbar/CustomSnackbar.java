package app.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.nortevan.mobile.R;

public final class CustomSnackbar extends BaseTransientBottomBar {
    public static final int[] SNACKBAR_STYLE_ATTRS;
    public final AccessibilityManager accessibilityManager;
    public boolean paused;

    static {
       // The button style attribute comes first, then the text view style.
       SNACKBAR_STYLE_ATTRS = new int[] { R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle };
    }

    public CustomSnackbar(final Context context, final ViewGroup viewGroup, final SnackbarContentLayout snackbarContentLayout, final SnackbarContentLayout contentViewCallback) {
        super(context, viewGroup, snackbarContentLayout, contentViewCallback);
        // The accessibility manager is taken from the parent view group's context.
        this.accessibilityManager = (AccessibilityManager)viewGroup.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Open to this package, so the action's click listener can dismiss the bar after the action.
     */
    @Override
    public void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }
}
