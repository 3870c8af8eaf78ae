/*
 * Handles clicks on the old-patient registration form: kind 0 goes back, kind 1 opens the
 * birth-date picker, and any other kind validates and submits. Submitting first sets each field's
 * inline error state. If the relationship spinner holds a real choice and every field passes, it
 * builds a PasienLama, shows loading, disables the form and sends registerOldPatient with an
 * ApiResponseCallback of kind 14.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.model.PasienLama;
import com.nortevan.mobile.helper.Utils;

public final class PendaftaranPasienLamaClickListener implements View.OnClickListener {
    public final int kind;
    public final PendaftaranPasienLamaActivity activity;

    public PendaftaranPasienLamaClickListener(PendaftaranPasienLamaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.dateHelper.showDialogDate(activity.tanggalLahirInput, true, false);
                break;
            default:
                // Position 0 of the relationship spinner counts as no choice, the same as a null
                // selection.
                if (activity.hubunganSpinner.getSelectedItem() == null || activity.hubunganSpinner.getSelectedItemPosition() <= 0) {
                    activity.hubunganCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.hubunganCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }
                if (ErrorSnackbars.isEmpty(activity.kartuInput)) {
                    activity.kartuLayout.setError("*Required");
                } else {
                    // Length is counted on the raw text: the record number needs at least 8
                    // characters. For example, "1234567" gets the mismatch error and "12345678"
                    // passes.
                    if (activity.kartuInput.getText().toString().length() < 8) {
                        activity.kartuLayout.setError("*No. RM / Medrek Tidak Sesuai");
                    } else {
                        activity.kartuLayout.setError(null);
                    }
                }
                if (ErrorSnackbars.isEmpty(activity.tanggalLahirInput)) {
                    activity.tanggalLahirLayout.setError("*Required");
                } else {
                    activity.tanggalLahirLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(activity.kartu2Input)) {
                    activity.kartu2Layout.setError("*Required");
                } else {
                    // The second card number needs at least 13 characters, so 12 still shows the
                    // mismatch error.
                    if (activity.kartu2Input.getText().toString().length() < 13) {
                        activity.kartu2Layout.setError("*Nomor Tidak Sesuai");
                    } else {
                        activity.kartu2Layout.setError(null);
                    }
                }

                // The phone is checked only for being empty, not for length or format.
                if (ErrorSnackbars.isEmpty(activity.hpInput)) {
                    activity.hpLayout.setError("*Required");
                } else {
                    activity.hpLayout.setError(null);
                }

                // Only the relationship spinner produces a toast. When other fields fail, the
                // request is skipped and the inline errors set above are the only feedback.
                if (activity.hubunganSpinner.getSelectedItem() == null || activity.hubunganSpinner.getSelectedItemPosition() <= 0) {
                    Toast.makeText(activity.getApplicationContext(), "Silahkan Pilih Hubungan Keluarga", Toast.LENGTH_LONG).show();
                } else {
                    // These conditions repeat the checks above, because setError keeps no result
                    // to reuse. Both places have to change together.
                    if (!ErrorSnackbars.isEmpty(activity.kartuInput) && activity.kartuInput.getText().toString().length() >= 8 && !ErrorSnackbars.isEmpty(activity.tanggalLahirInput) && !ErrorSnackbars.isEmpty(activity.kartu2Input) && activity.kartu2Input.getText().toString().length() >= 13 && !ErrorSnackbars.isEmpty(activity.hpInput)) {
                        String username = Utils.username(activity.sessionManager);
                        String token = activity.sessionManager.getUser().getToken();
                        PasienLama pasienLama = new PasienLama();
                        // The spinner's display text is sent as the relationship, not its
                        // position.
                        pasienLama.setHubunganKeluarga(activity.hubunganSpinner.getSelectedItem().toString());
                        pasienLama.setNomorkartu(activity.kartuInput.getText().toString());
                        pasienLama.setTanggallahir(activity.tanggalLahirInput.getText().toString());
                        pasienLama.setNomorkartu2(activity.kartu2Input.getText().toString());
                        pasienLama.setHp(activity.hpInput.getText().toString());
                        // Eksekutif is "1" only when jenis2Radio is checked.
                        pasienLama.setEksekutif(activity.jenis2Radio.isChecked() ? "1" : "0");
                        activity.loadingHelper.showLoading();
                        // The form is disabled before the request and nothing here enables it
                        // again, so that is left to the code handling the reply.
                        activity.setFormEnabled(false);
                        activity.apiService.registerOldPatient(username, token, pasienLama).enqueue(new ApiResponseCallback(14, activity));
                    }
                }
        }
    }
}
