/*
 * Opens one service detail screen per index, with the index fixed when the listener is built.
 * Indexes 0 to 11 each map to their own activity. Every other value, including negatives and 12 or
 * more, opens PelayananBedahActivity. Each click builds a new Intent and starts it from the owning
 * PelayananActivity, and the listener keeps nothing between clicks.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nortevan.mobile.activity.PelayananActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananBedahActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananHemodialisaActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananInstalasiGawatDaruratActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananInstalasiGiziActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananInstalasiLaboratoriumActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananInstalasiRawatInapActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananInstalasiRawatJalanActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananIpsrsActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananJenazahActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananRehabilitasActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananSimrsActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananSpritualCareActivity;
import com.nortevan.mobile.activity.pelayanan.PelayananUnggulanActivity;

public final class PelayananClickListener implements View.OnClickListener
{
    public final int index;
    public final PelayananActivity activity;
    
    public PelayananClickListener(PelayananActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view)
    {
        int index = this.index;
        // The activity is the Context that starts each screen. The intents therefore need no
        // new-task flag, even though they are built with the application context.
        Context context = this.activity;
        // For example, index 5 opens PelayananInstalasiRawatJalanActivity, and index 13 falls to
        // the default and opens PelayananBedahActivity.
        switch(index)
        {
            case 0:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananUnggulanActivity.class));
                break;
            case 1:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananSimrsActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananSpritualCareActivity.class));
                break;
            case 3:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananJenazahActivity.class));
                break;
            case 4:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananInstalasiGawatDaruratActivity.class));
                break;
            case 5:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananInstalasiRawatJalanActivity.class));
                break;
            case 6:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananInstalasiRawatInapActivity.class));
                break;
            case 7:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananIpsrsActivity.class));
                break;
            case 8:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananInstalasiGiziActivity.class));
                break;
            case 9:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananInstalasiLaboratoriumActivity.class));
                break;
            case 10:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananRehabilitasActivity.class));
                break;
            case 11:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananHemodialisaActivity.class));
                break;
            // As the last label, the default needs no break.
            default:
                context.startActivity(new Intent(context.getApplicationContext(),PelayananBedahActivity.class));
        }
    }
}
