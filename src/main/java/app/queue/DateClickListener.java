/*
 * Opens the date picker for one of the two date fields of JadwalOperasiRsFragment through the
 * fragment's date helper, and the action code chooses which field.
 */
package app.queue;

import android.view.View;

public final class DateClickListener implements View.OnClickListener {

    public final int action;
    public final JadwalOperasiRsFragment fragment;

    public DateClickListener(JadwalOperasiRsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // Action 0 opens the picker for startDateInput. Any other value, including the 1 the
        // fragment passes for the end field, opens it for endDateInput.
        switch (this.action) {
            case 0:
                this.fragment.dateHelper.showDialogDate(this.fragment.startDateInput, true, false);
                return;
            default:
                this.fragment.dateHelper.showDialogDate(this.fragment.endDateInput, true, false);
                return;
        }
    }
}
