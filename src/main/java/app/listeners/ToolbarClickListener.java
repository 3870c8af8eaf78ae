/*
 * Handles the toolbar buttons of InformasiKamar2Activity. Mode 0 passes the main toolbar, search
 * toolbar and search field to ToolbarCustom.show. Mode 1 goes back. Any other mode passes the same
 * three views to ToolbarCustom.hide.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.InformasiKamar2Activity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class ToolbarClickListener implements View.OnClickListener {

    public final InformasiKamar2Activity activity;
    public final int mode;

    public ToolbarClickListener(InformasiKamar2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                InformasiKamar2Activity informasiKamar2Activity = activity;
                // All three views are read from the activity when the button is clicked, so they
                // must be set up before the first click.
                ToolbarCustom.show(informasiKamar2Activity, informasiKamar2Activity.mainToolbar, informasiKamar2Activity.searchToolbar, informasiKamar2Activity.searchField);
                return;
            }
            case 1: {
                InformasiKamar2Activity informasiKamar2Activity = activity;
                informasiKamar2Activity.onBackPressed();
                return;
            }
            default: {
                InformasiKamar2Activity informasiKamar2Activity = activity;
                ToolbarCustom.hide(informasiKamar2Activity, informasiKamar2Activity.mainToolbar, informasiKamar2Activity.searchToolbar, informasiKamar2Activity.searchField);
                return;
            }
        }
    }
}
