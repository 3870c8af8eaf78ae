/*
 * Routes a tap on one of AntrianActivity's navigation views to a destination fixed by the index
 * given at construction. Index 0 goes back through the hosting activity. Indexes 1 to 3 open
 * AntrianAntrianActivity, AntrianCekKuotaActivity and AntrianMonitoringActivity, and any other
 * value opens AntrianJadwalKontrolActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.nortevan.mobile.activity.AntrianActivity;
import com.nortevan.mobile.activity.AntrianAntrianActivity;
import com.nortevan.mobile.activity.AntrianCekKuotaActivity;
import com.nortevan.mobile.activity.AntrianJadwalKontrolActivity;
import com.nortevan.mobile.activity.AntrianMonitoringActivity;

public final class AntrianNavClickListener implements View.OnClickListener
{
    private final int caseIndex;
    private final AntrianActivity activity;

    public AntrianNavClickListener(AntrianActivity activity, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // The clicked view is ignored, so the stored index alone decides the action.
        int caseIndex = this.caseIndex;
        switch (caseIndex)
        {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.startActivity(new Intent(activity, AntrianAntrianActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, AntrianCekKuotaActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, AntrianMonitoringActivity.class));
                break;
            // Negative values and values above 3 all land here.
            default:
                activity.startActivity(new Intent(activity, AntrianJadwalKontrolActivity.class));
        }
    }
}
