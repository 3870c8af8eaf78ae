/*
 * Drives the toolbar of PemberitahuanActivity. Action 0 passes the main toolbar, search toolbar
 * and search input to ToolbarCustom.show, and 1 runs the activity's back handling. Any other value
 * passes the same three views to ToolbarCustom.hide.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class PemberitahuanClickListener implements View.OnClickListener
{
    public final PemberitahuanActivity activity;
    // 0: open search, 1: back, anything else: close search
    public final int action;

    public PemberitahuanClickListener(PemberitahuanActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int action = this.action;
        switch(action)
        {
            case 0:
                ToolbarCustom.show(activity,activity.mainToolbar,activity.searchToolbar,
                    activity.searchInput);
            break;
            case 1:
                activity.onBackPressed();
            break;
            default:
                ToolbarCustom.hide(activity,activity.mainToolbar,activity.searchToolbar,
                    activity.searchInput);
        }
    }
}
