/*
 * Dispatches clicks on the queue screen by a fixed index: 0 shows the search toolbar, 1 acts as
 * Back, 2 hides the search toolbar, 3 expands the bottom sheet, 4 opens BPJS registration, and any
 * other value opens general registration. Indices 4 and above then hide the sheet. It works only
 * through the toolbar, search views and bottom-sheet behavior held by the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortevan.mobile.activity.AntrianAntrianActivity;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class AntrianNavClickListener2 implements View.OnClickListener {
    final int index;
    final AntrianAntrianActivity activity;
    /**
     * There is one instance per clickable view, and the index is fixed at construction. A view's
     * click behavior therefore depends only on the number it was wired with.
     */
    public AntrianNavClickListener2(
            final AntrianAntrianActivity antrianAntrianActivity, final int index) { this.index = index; this.activity = antrianAntrianActivity; }
    @Override public void onClick(final View view) {
        switch (index) {
            case 0:
                ToolbarCustom.show(this.activity,
                        this.activity.toolbar,
                        this.activity.searchToolbar,
                        this.activity.searchInput);
                break;
            case 1:
                this.activity.onBackPressed();
                break;
            case 2:
                ToolbarCustom.hide(this.activity,
                        this.activity.toolbar,
                        this.activity.searchToolbar,
                        this.activity.searchInput);
                break;
            case 3:
                this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); break;
            case 4:
                // The sheet is hidden after the launch, so it is closed when the user returns.
                final Intent intent = new Intent(this.activity, AntrianDaftarBpjsActivity.class); intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); this.activity.startActivity(intent);
                this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // Every index outside 0 to 4 lands here, including negative ones, so any unlisted
            // value opens general registration.
            default:
                final Intent intent2 = new Intent(this.activity, AntrianDaftarUmumActivity.class); intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); this.activity.startActivity(intent2);
                this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
        }
    }
}
