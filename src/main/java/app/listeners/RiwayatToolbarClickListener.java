package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

/**
 * Toolbar click listener for {@link RiwayatActivity}; {@code kind} selects the action.
 */
public final class RiwayatToolbarClickListener implements View.OnClickListener {
    /** Selects which action this listener runs. */
    public final int kind;
    /** Activity the listener acts on. */
    public final RiwayatActivity activity;

    /** Creates a listener of the given kind bound to its activity. */
    public RiwayatToolbarClickListener(RiwayatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Runs the action of the selected kind for the click event. */
    @Override
    public void onClick(View view) {
        // Kind 0 opens search and kind 1 goes back. Any other value, negative ones included, hides
        // the search toolbar.
        switch (kind) {
            // Shows the search toolbar.
            case 0: {
                RiwayatActivity it = this.activity;
                ToolbarCustom.show(it, it.toolbar, it.searchToolbar, it.searchInput);
                break;
            }

            case 1: {
                RiwayatActivity it = this.activity;
                // Goes through the activity's back handling rather than finish(), so any override
                // in RiwayatActivity still applies.
                it.onBackPressed();
                break;
            }

            // Hides the search toolbar.
            default: {
                RiwayatActivity it = this.activity;
                ToolbarCustom.hide(it, it.toolbar, it.searchToolbar, it.searchInput);
                break;
            }
        }
    }
}
