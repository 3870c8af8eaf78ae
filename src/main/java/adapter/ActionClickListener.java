/*
 * Handles taps for two kinds of view, chosen by which constructor built the listener. On a
 * family-member row it opens a confirmation dialog that cannot be cancelled and shows the member's
 * name. Its yes button gets a DialogButtonClickListener and its no button a DialogDismissListener.
 * On a slider page it opens the page's URL through ACTION_VIEW. The dialog path reaches the list
 * through the static AnggotaKeluargaActivity.instance, so that activity must be set up before a
 * tap arrives.
 */
package adapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.listeners.DialogButtonClickListener;
import app.listeners.DialogDismissListener;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.DashboardSliderResponseItem;
import slider.SliderAdapter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 means data holds an AnggotaKeluargaResponseItem and 1 means it holds a SliderAdapter;
     * onClick casts data according to this value.
     */
    public final int mode;
    public final int position;
    public final Object data;

    public ActionClickListener(int position, AnggotaKeluargaResponseItem item) {
        this.mode = 0;
        this.position = position;
        this.data = item;
    }

    public ActionClickListener(SliderAdapter adapter, int position) {
        this.mode = 1;
        this.data = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                AnggotaKeluargaResponseItem item = (AnggotaKeluargaResponseItem) data;

                AnggotaKeluargaActivity context = AnggotaKeluargaActivity.instance;
                // The row's place now: rows above it may have left since it was drawn.
                Integer itemPosition = context.adapter.filteredItems.indexOf(item);

                // Ask for confirmation before deleting
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The layout has to be set before the findViewById calls below, because they
                // search inside it.
                dialog.setContentView(R.layout.dialog_konfirm_delete);
                dialog.show();
                // With cancelable false, the back key and touches outside the dialog do not
                // dismiss it.
                dialog.setCancelable(false);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView nameText = dialog.findViewById(R.id.name);
                View yesButton = dialog.findViewById(R.id.btn_yes);
                View noButton = dialog.findViewById(R.id.btn_no);
                nameText.setText(item.getName());
                // itemPosition is -1 if the item is no longer in filteredItems; the yes listener
                // receives that value together with the item.
                yesButton.setOnClickListener(new DialogButtonClickListener(context, dialog, itemPosition, item, 0));
                noButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                break;
            case 1:
                SliderAdapter adapter = (SliderAdapter) data;
                // Indexes adapter.items with the position captured at construction, and the entry
                // there must be a DashboardSliderResponseItem.
                String url = ((DashboardSliderResponseItem) adapter.items.get(position)).getUrlSite();
                // isEmpty is true for both null and "", so in either case the tap does nothing.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK lets startActivity succeed even when adapter.context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                }
                break;
        }
    }
}
