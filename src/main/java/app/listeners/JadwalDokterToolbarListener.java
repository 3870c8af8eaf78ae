/*
 * Handles taps on the doctor schedule toolbar, with type choosing the action. Type 0 swaps in the
 * search toolbar through ToolbarCustom.show, 1 acts as the back button, and any other value calls
 * ToolbarCustom.hide with the same toolbar and input views.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.JadwalDokterActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class JadwalDokterToolbarListener implements View.OnClickListener
{
    public final int type;
    public final JadwalDokterActivity activity;

    public JadwalDokterToolbarListener(final JadwalDokterActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                ToolbarCustom.hide(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                return;
            }
            case 1: {
                activity.onBackPressed();
                return;
            }
            case 0: {
                ToolbarCustom.show(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                return;
            }
        }
    }
}
