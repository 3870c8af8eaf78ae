/*
 * A featured-service card gets one listener, and the index fixed when the listener is built
 * decides which detail screen a tap opens. The new screen is started from
 * PelayananUnggulanActivity, which is not finished, so Back returns to the list.
 */
package app.unggulan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nortevan.mobile.activity.pelayanan.PelayananUnggulanActivity;
import com.nortevan.mobile.activity.pelayanan.ungulan.PelayananCardiacCenterActivity;
import com.nortevan.mobile.activity.pelayanan.ungulan.PelayananDiabeticActivity;
import com.nortevan.mobile.activity.pelayanan.ungulan.PelayananDiagnostikRadiologiActivity;
import com.nortevan.mobile.activity.pelayanan.ungulan.PelayananOnkologiActivity;

/**
 * Opens one featured-service page per index: 0 oncology, 1 diabetic, 2 diagnostic radiology,
 * 3 cardiac centre.
 */
public final class UnggulanClickListener implements View.OnClickListener
{
    /**
     * Position of the card; 0 to 2 pick a screen each, and any other value picks the cardiac one.
     */
    public final int index;
    public final PelayananUnggulanActivity activity;

    public UnggulanClickListener(PelayananUnggulanActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The activity serves as the Context that builds the Intent and launches the next screen.
        Context context = this.activity;
        switch(this.index)
        {
            case 0:
                context.startActivity(new Intent(context, PelayananOnkologiActivity.class));
                break;
            case 1:
                context.startActivity(new Intent(context, PelayananDiabeticActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context, PelayananDiagnostikRadiologiActivity.class));
                break;
            // Index 3 and every value outside 0 to 2, negatives included, open
            // PelayananCardiacCenterActivity.
            default:
                context.startActivity(new Intent(context, PelayananCardiacCenterActivity.class));
        }
    }
}
