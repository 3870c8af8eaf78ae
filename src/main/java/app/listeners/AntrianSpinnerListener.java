package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;

/**
 * {@link AdapterView.OnItemSelectedListener} for {@link AntrianDaftarBpjsActivity}; {@code kind}
 * selects the action.
 */
public final class AntrianSpinnerListener implements AdapterView.OnItemSelectedListener {
    /** Selects which action this listener runs. */
    public final int kind;
    /** Activity the listener acts on. */
    public final AntrianDaftarBpjsActivity activity;

    /** Creates a listener of the given kind bound to its activity. */
    public AntrianSpinnerListener(AntrianDaftarBpjsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Runs the action of the selected kind for the item-selection event. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Kinds 0 and 1 reload doctors on every selection, position 0 included. Only the default
        // kind ignores the first entry.
        switch (kind) {
            case 0: {
                AntrianDaftarBpjsActivity it = this.activity;
                it.loadDokter();
                break;
            }

            case 1: {
                AntrianDaftarBpjsActivity it = this.activity;
                it.loadDokter();
                // The outline is reset to gray on every selection, whatever position is chosen.
                it.poliCard.setStrokeColor(it.getResources().getColor(R.color.gray));
                break;
            }

            case 2: {
                AntrianDaftarBpjsActivity it = this.activity;
                it.dokterCard.setStrokeColor(it.getResources().getColor(R.color.gray));
                break;
            }

            default: {
                AntrianDaftarBpjsActivity it = this.activity;
                // Position 0 leaves everything unchanged. A later position reloads referrals and
                // empties the doctor list.
                if (position > 0) {
                    it.pasienCard.setStrokeColor(it.getResources().getColor(R.color.gray));
                    it.loadReferrals();
                    it.dokterItems.clear();
                    // Must follow clear() so the spinner stops showing the removed doctor rows.
                    it.dokterAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /** Does nothing. */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
