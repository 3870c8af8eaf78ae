/*
 * Dispatches taps on AnggotaKeluargaActivity by the index fixed at construction. Index 0 opens the
 * search toolbar, 1 goes back and 2 closes the search toolbar. Index 3 expands the bottom sheet.
 * Index 4 and every other value start one of two registration screens and then hide the sheet.
 * Every branch works through the activity's public toolbar, search and bottomSheetBehavior fields,
 * so these must be set before the first tap.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class AnggotaKeluargaClickListener implements View.OnClickListener {
    public final AnggotaKeluargaActivity activity;
    /**
     * Chooses the branch in onClick. Only 0 to 4 have their own cases; any other value, negatives
     * included, falls to the default branch.
     */
    public final int index;

    public AnggotaKeluargaClickListener(AnggotaKeluargaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                // ToolbarCustom.show and ToolbarCustom.hide below take the same activity, toolbar,
                // searchToolbar and searchInput arguments, so cases 0 and 2 act as a pair.
                ToolbarCustom.show(activity, activity.toolbar, activity.searchToolbar, activity.searchInput);
                break;
            }
            case 1: {
                activity.onBackPressed();
                break;
            }
            case 2: {
                ToolbarCustom.hide(activity, activity.toolbar, activity.searchToolbar, activity.searchInput);
                break;
            }
            case 3: {
                // The sheet is expanded here and hidden after a registration screen starts.
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            case 4: {
                // The registration screen starts before the sheet state changes, so the sheet is
                // already hidden when the user returns.
                activity.startActivity(new Intent(activity, PendaftaranPasienLamaActivity.class));
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            }
            default: {
                // Reached for index 5 and for any value outside 0 to 4. It starts
                // PendaftaranPasienBaruActivity in the same order as case 4: start first, then
                // hide the sheet.
                activity.startActivity(new Intent(activity, PendaftaranPasienBaruActivity.class));
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            }
        }
    }
}
