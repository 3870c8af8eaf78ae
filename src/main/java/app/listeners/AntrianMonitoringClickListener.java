/*
 * Routes taps on AntrianMonitoringActivity by the construction index: 0 shows the search toolbar,
 * 1 goes back, and any other value hides the search toolbar. Both ToolbarCustom calls use the
 * activity's toolbar, searchToolbar and searchInput fields.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.AntrianMonitoringActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class AntrianMonitoringClickListener implements View.OnClickListener {
    public final AntrianMonitoringActivity activity;
    public final int index;

    public AntrianMonitoringClickListener(AntrianMonitoringActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                ToolbarCustom.show(activity, activity.toolbar, activity.searchToolbar, activity.searchInput);
                break;
            }
            case 1: {
                activity.onBackPressed();
                break;
            }
            // Any index except 0 and 1, negatives included, closes search.
            default: {
                ToolbarCustom.hide(activity, activity.toolbar, activity.searchToolbar, activity.searchInput);
                break;
            }
        }
    }
}
