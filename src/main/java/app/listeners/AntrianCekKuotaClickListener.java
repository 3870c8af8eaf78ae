/*
 * Handles clicks on the quota-check screen, with the action chosen by the integer kind fixed at
 * construction. Kind 0 opens a date picker on dateInput, kind 1 shows the search toolbar, and kind
 * 2 acts as back. Any other kind hides the search toolbar again. Every field it touches belongs to
 * the activity.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.AntrianCekKuotaActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class AntrianCekKuotaClickListener implements View.OnClickListener {
    public final int kind;
    public final AntrianCekKuotaActivity activity;

    public AntrianCekKuotaClickListener(AntrianCekKuotaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                activity.dateHelper.showDialogDate(activity.dateInput, false, false);
                break;
            case 1:
                ToolbarCustom.show(activity,activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                break;
            case 2:
                activity.onBackPressed();
                break;
            // Every kind other than 0, 1 and 2 lands here, negative values included.
            default:
                ToolbarCustom.hide(activity,activity.mainToolbar, activity.searchToolbar, activity.searchInput);
        }
    }
}
