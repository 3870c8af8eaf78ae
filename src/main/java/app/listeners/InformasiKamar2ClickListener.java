/*
 * Dispatches clicks on InformasiKamar2DetailActivity, where the constructor index chooses the
 * action: switching between the main and search toolbars via ToolbarCustom, or going back.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.InformasiKamar2DetailActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class InformasiKamar2ClickListener implements View.OnClickListener {
    // Selects the action: 0 opens the search toolbar, 1 goes back, otherwise closes the search toolbar
    public final int index;
    public final InformasiKamar2DetailActivity activity;

    public InformasiKamar2ClickListener(InformasiKamar2DetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // Receives the same three views as hide below, so the two calls act on one toolbar
                // pair and input.
                ToolbarCustom.show(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                break;
            case 1:
                activity.onBackPressed();
                break;
            default:
                // Any index other than 0 or 1 lands here, including negatives.
                ToolbarCustom.hide(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                break;
        }
    }
}
