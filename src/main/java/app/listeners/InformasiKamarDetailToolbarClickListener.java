package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.InformasiKamarDetailActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

/**
 * Toolbar click listener for {@link InformasiKamarDetailActivity}; {@code kind} selects the action.
 */
public final class InformasiKamarDetailToolbarClickListener implements View.OnClickListener {
    /** Selects which action this listener runs. */
    public final int kind;
    /** Activity the listener acts on. */
    public final InformasiKamarDetailActivity activity;

    /** Creates a listener of the given kind bound to its activity. */
    public InformasiKamarDetailToolbarClickListener(InformasiKamarDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Runs the action of the selected kind for the click event. */
    @Override
    public void onClick(View view) {
        // Kind 0 opens search and kind 1 goes back. All other values, negative ones too, hide the
        // search toolbar via the default branch.
        switch (kind) {
            // Shows the search toolbar.
            case 0: {
                InformasiKamarDetailActivity it = this.activity;
                ToolbarCustom.show(it, it.mainToolbar, it.searchToolbar, it.searchInput);
                break;
            }

            case 1: {
                InformasiKamarDetailActivity it = this.activity;
                // Uses the activity's back handling rather than finish(), so any override in
                // InformasiKamarDetailActivity still runs.
                it.onBackPressed();
                break;
            }

            // Hides the search toolbar.
            default: {
                InformasiKamarDetailActivity it = this.activity;
                ToolbarCustom.hide(it, it.mainToolbar, it.searchToolbar, it.searchInput);
                break;
            }
        }
    }
}
