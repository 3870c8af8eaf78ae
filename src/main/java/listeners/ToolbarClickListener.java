/*
 * One listener per toolbar button, told apart by index. The activity's toolbar, search toolbar and
 * search input are read on each click, not captured here, so they only need to exist by the time a
 * button is pressed; ToolbarCustom swaps between them.
 */
package listeners;

import android.view.View;

import com.nortevan.mobile.activity.AntrianJadwalKontrolActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

/**
 * Toolbar clicks of the control schedule screen: index 0 opens the search toolbar, 1 goes back,
 * and any other value closes search again.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final AntrianJadwalKontrolActivity activity;
    public final int index;

    public ToolbarClickListener(AntrianJadwalKontrolActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                ToolbarCustom.show(activity, activity.toolbar, activity.searchToolbar, activity.searchInput);
                break;
            case 1:
                activity.onBackPressed();
                break;
            default:
                ToolbarCustom.hide(activity, activity.toolbar, activity.searchToolbar, activity.searchInput);
                break;
        }
    }
}
