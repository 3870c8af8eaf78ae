/*
 * Clears the inline error of one old-patient field as soon as that field has text, chosen by kind:
 * 0 is the record number, 1 the birth date, 2 the second card number, and any other kind the
 * phone. It never sets an error, so a field that is emptied again shows none until the next
 * submit.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;

public final class PendaftaranPasienLamaErrorWatcher implements TextWatcher {
    public final int kind;
    public final PendaftaranPasienLamaActivity activity;

    public PendaftaranPasienLamaErrorWatcher(PendaftaranPasienLamaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A length error is cleared by the first keystroke too, e.g. a 7-character record number
        // loses its mismatch error until submit checks it again.
        switch (this.kind) {
            case 0:
                // s holds the field's whole current text, not just the edited part.
                if (!TextUtils.isEmpty(s.toString())) {
                    activity.kartuLayout.setError(null);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(s.toString())) {
                    activity.tanggalLahirLayout.setError(null);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(s.toString())) {
                    activity.kartu2Layout.setError(null);
                }
                break;
            default:
                if (!TextUtils.isEmpty(s.toString())) {
                    activity.hpLayout.setError(null);
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
