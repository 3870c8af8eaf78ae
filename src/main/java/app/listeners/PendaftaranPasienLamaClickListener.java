package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.model.PasienLama;
import com.nortevan.mobile.helper.Utils;

/**
 * One click handler shared by the old-patient registration screen. kind picks the action: 0 goes
 * back, 1 opens the birth-date picker, and any other value validates the form and submits it.
 */
public final class PendaftaranPasienLamaClickListener implements View.OnClickListener {
    public final int kind;
    public final PendaftaranPasienLamaActivity activity;

    public PendaftaranPasienLamaClickListener(PendaftaranPasienLamaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PendaftaranPasienLamaActivity a = this.activity;
        switch (this.kind) {
            case 0:
                a.onBackPressed();
                break;
            case 1:
                a.dateHelper.ShowDialogDate(a.tanggalLahirInput, true, false);
                break;
            default:
                // Spinner position 0 counts as no choice, so the relationship card stays outlined
                // red until a later entry is picked.
                if (a.hubunganSpinner.getSelectedItem() == null || a.hubunganSpinner.getSelectedItemPosition() <= 0) {
                    a.hubunganCard.setStrokeColor(a.getResources().getColor(R.color.red2));
                } else {
                    a.hubunganCard.setStrokeColor(a.getResources().getColor(R.color.gray));
                }
                // Every field is checked and its error is set or cleared, so all problems show at
                // once rather than stopping at the first.
                if (ErrorSnackbars.isEmpty(a.kartuInput)) {
                    a.kartuLayout.setError("*Required");
                } else {
                    // A card number of 1 to 7 characters is rejected, and 8 or more clears the
                    // error.
                    if (a.kartuInput.getText().toString().length() < 8) {
                        a.kartuLayout.setError("*No. RM / Medrek Tidak Sesuai");
                    } else {
                        a.kartuLayout.setError(null);
                    }
                }
                if (ErrorSnackbars.isEmpty(a.tanggalLahirInput)) {
                    a.tanggalLahirLayout.setError("*Required");
                } else {
                    a.tanggalLahirLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(a.kartu2Input)) {
                    a.kartu2Layout.setError("*Required");
                } else {
                    // This number needs at least 13 characters, so 12 digits still shows the
                    // mismatch message.
                    if (a.kartu2Input.getText().toString().length() < 13) {
                        a.kartu2Layout.setError("*Nomor Tidak Sesuai");
                    } else {
                        a.kartu2Layout.setError(null);
                    }
                }

                if (ErrorSnackbars.isEmpty(a.hpInput)) {
                    a.hpLayout.setError("*Required");
                } else {
                    a.hpLayout.setError(null);
                }

                if (a.hubunganSpinner.getSelectedItem() == null || a.hubunganSpinner.getSelectedItemPosition() <= 0) {
                    Toast.makeText(a.getApplicationContext(), "Silahkan Pilih Hubungan Keluarga", Toast.LENGTH_LONG).show();
                } else {
                    // This condition re-tests the fields instead of reading the errors set above,
                    // so it must be kept in step with those checks.
                    if (!ErrorSnackbars.isEmpty(a.kartuInput) && a.kartuInput.getText().toString().length() >= 8 && !ErrorSnackbars.isEmpty(a.tanggalLahirInput) && !ErrorSnackbars.isEmpty(a.kartu2Input) && a.kartu2Input.getText().toString().length() >= 13 && !ErrorSnackbars.isEmpty(a.hpInput)) {
                        String datenow = Utils.username(a.sessionManager);
                        String token = a.sessionManager.getUser().getToken();
                        PasienLama pasienLama = new PasienLama();
                        pasienLama.setHubunganKeluarga(a.hubunganSpinner.getSelectedItem().toString());
                        pasienLama.setNomorkartu(a.kartuInput.getText().toString());
                        pasienLama.setTanggallahir(a.tanggalLahirInput.getText().toString());
                        pasienLama.setNomorkartu2(a.kartu2Input.getText().toString());
                        pasienLama.setHp(a.hpInput.getText().toString());
                        // The executive flag is sent as "1" when the second radio is checked and
                        // "0" otherwise.
                        pasienLama.setEksekutif(a.jenis2Radio.isChecked() ? "1" : "0");
                        a.loadingHelper.showLoading();
                        // The form is disabled before the request is queued, so its fields cannot
                        // be edited while the call is pending.
                        a.setFormEnabled(false);
                        a.appComponent.registerOldPatient(datenow, token, pasienLama).enqueue(new ApiResponseCallback(14, a));
                    }
                }
        }
    }
}
