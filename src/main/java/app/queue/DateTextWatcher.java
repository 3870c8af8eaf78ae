/*
 * Reloads the surgery schedule of JadwalOperasiRsFragment after a date field changes, but only
 * while both date fields hold text; the action code records which field this watcher is attached
 * to.
 */
package app.queue;

import android.text.Editable;
import android.text.TextWatcher;

public final class DateTextWatcher implements TextWatcher {

    public final int action;
    public final JadwalOperasiRsFragment fragment;

    public DateTextWatcher(JadwalOperasiRsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Both branches run the same test, so the action value does not change what happens. A
        // reload fires only when both fields are non-empty, so clearing either field sends no
        // request.
        switch (this.action) {
            case 0:
                if (!this.fragment.startDateInput.getText().toString().equals("") && !this.fragment.endDateInput.getText().toString().equals("")) {
                    JadwalOperasiRsFragment.loadOperasiRs(this.fragment);
                }
                return;
            default:
                if (!this.fragment.startDateInput.getText().toString().equals("") && !this.fragment.endDateInput.getText().toString().equals("")) {
                    JadwalOperasiRsFragment.loadOperasiRs(this.fragment);
                }
                return;
        }
    }

    /**
     * Only the after-change hook does work; TextWatcher requires these two and they are left
     * empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
