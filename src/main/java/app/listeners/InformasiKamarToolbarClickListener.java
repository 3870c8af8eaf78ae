package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.InformasiKamarActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

/**
 * Toolbar click listener for {@link InformasiKamarActivity}; {@code kind} selects the action.
 */
public final class InformasiKamarToolbarClickListener implements View.OnClickListener {
    /** Selects which action this listener runs. */
    public final int kind;
    /** Activity the listener acts on. */
    public final InformasiKamarActivity activity;

    /** Creates a listener of the given kind bound to its activity. */
    public InformasiKamarToolbarClickListener(InformasiKamarActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Runs the action of the selected kind for the click event. */
    @Override
    public void onClick(View view) {
        // Kind 0 opens search and kind 1 goes back. Every other value, including negatives, falls
        // to the default branch and hides search.
        switch (kind) {
            // Shows the search toolbar.
            case 0: {
                InformasiKamarActivity it = this.activity;
                ToolbarCustom.show(it, it.mainToolbar, it.searchToolbar, it.searchInput);
                break;
            }

            case 1: {
                InformasiKamarActivity it = this.activity;
                // Goes through the activity's back handling rather than finish(), so any override
                // in InformasiKamarActivity is honoured.
                it.onBackPressed();
                break;
            }

            // Hides the search toolbar.
            default: {
                InformasiKamarActivity it = this.activity;
                ToolbarCustom.hide(it, it.mainToolbar, it.searchToolbar, it.searchInput);
                break;
            }
        }
    }
}
