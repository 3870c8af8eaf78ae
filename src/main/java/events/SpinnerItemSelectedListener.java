/*
 * kind picks the action and target the screen it acts on. target is cast to that screen's type on
 * every selection, so a kind paired with the wrong screen throws ClassCastException the first time
 * an item is chosen. Kinds 2 and 5 and the default call static methods on the screen class, while
 * 4 and 6 change the screen's views directly.
 */
package events;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianJadwalKontrolActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.activity.WbsActivity;

import app.listeners.ErrorSnackbars;
import app.queue.JadwalOperasiPasienFragment;

/**
 * Item-selected listener of the screens' spinners, chosen by kind: a patient pick reloads the
 * control schedule (2), the history (5) or the surgery schedule (7); a real choice (past the
 * prompt at position 0) clears the relationship card's red mark (4) or the category's error (6).
 */
public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SpinnerItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 2:
                // Runs on every selection, position 0 included, so choosing the first entry
                // reloads too.
                AntrianJadwalKontrolActivity.refreshSelectedPatient((AntrianJadwalKontrolActivity) target);
                break;
            case 4: {
                PendaftaranPasienLamaActivity activity = (PendaftaranPasienLamaActivity) target;
                // Position 0 is skipped, so choosing it leaves the card's stroke as it is.
                if (position > 0) {
                    ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.hubunganCard);
                }
                break;
            }
            case 5:
                // The check marks the shown entry, so it waits until the spinner shows one.
                if (((RiwayatActivity) target).patientSpinner.getSelectedView() != null) {
                    RiwayatActivity.loadByPatient((RiwayatActivity) target);
                }
                break;
            case 6: {
                WbsActivity activity = (WbsActivity) target;
                // getSelectedView is null until the spinner has laid out a row, so checking it
                // first keeps setError from being called on null. The row view is assumed to be a
                // TextView, and setError(null) removes its error icon and message.
                if (position > 0 && activity.categorySpinner.getSelectedView() != null) {
                    ((TextView) activity.categorySpinner.getSelectedView()).setError(null);
                }
                break;
            }
            default:
                // Every kind not listed above lands here, so an unexpected kind is treated as the
                // surgery schedule and its target is cast to JadwalOperasiPasienFragment.
                JadwalOperasiPasienFragment.loadFilteredPasien((JadwalOperasiPasienFragment) target);
                break;
        }
    }

    /** Spinners keep a selection once filled, so there is nothing to undo here. */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
