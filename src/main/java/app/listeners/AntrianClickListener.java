/*
 * Handles the clicks on the general queue registration screen. Each instance holds an action code
 * fixed at construction and, when clicked, reads and drives the activity's public fields
 * (spinners, inputs, item lists, bottom sheets and helpers) directly. Code 6 checks the form and
 * fills the confirmation sheet. Code 7 turns the same spinner selections into an AntrianDaftar
 * request and enqueues it. Code 7 reads the spinner positions again instead of a saved copy, so it
 * depends on them still matching the item lists.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AntrianDaftar;
import com.nortevan.mobile.model.AsalRujukanResponseItem;
import com.nortevan.mobile.model.InstansiResponseItem;
import com.nortevan.mobile.model.JadwalDokterResponseItem;
import com.nortevan.mobile.model.PoliResponseItem;
import com.nortevan.mobile.helper.Utils;

public final class AntrianClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick, so each instance performs exactly one action; values other than
     * 0 to 9 take the default branch.
     */
    public final int kind;
    /**
     * Shared owner whose views, lists and helpers every branch reads or changes.
     */
    public final AntrianDaftarUmumActivity activity;

    public AntrianClickListener(AntrianDaftarUmumActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Opens the new-patient registration screen and hides the patient sheet, so the
                // sheet is closed when the user comes back.
                activity.startActivity(new Intent(activity, PendaftaranPasienBaruActivity.class));
                activity.pasienBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            case 2:
                // Opens the date picker, which writes into tanggalDaftarInput; that is the field
                // that code 6 checks and code 7 sends.
                activity.dateHelper.showDialogDate(activity.tanggalDaftarInput, false, true);
                return;
            case 3:
                activity.loadPasien();
                return;
            case 4:
                activity.loadAsuransi();
                return;
            case 5:
                activity.loadPoli();
                return;
            case 6:
                // For patient, jenis and asal rujukan, position 0 counts as nothing chosen, while
                // asuransi, poli and dokter only need a non-null item.
                if (activity.pasienSpinner.getSelectedItem() == null || activity.pasienSpinner.getSelectedItemPosition() <= 0) {
                    // A red stroke marks a missing field; gray resets it, so a corrected field
                    // loses its mark on the next press.
                    activity.pasienCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.pasienCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }
                TextInputLayout dateLayout = activity.tanggalDaftarLayout;
                String err = "*Required";
                // Setting null clears a "*Required" left over from an earlier press once a date is
                // present.
                dateLayout.setError(ErrorSnackbars.isEmpty(activity.tanggalDaftarInput) ? err : null);
                if (activity.jenisSpinner.getSelectedItem() == null || activity.jenisSpinner.getSelectedItemPosition() <= 0) {
                    activity.jenisCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.jenisCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }
                if (activity.asuransiSpinner.getSelectedItem() == null) {
                    activity.asuransiCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.asuransiCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }
                if (activity.asalRujukanSpinner.getSelectedItem() == null || activity.asalRujukanSpinner.getSelectedItemPosition() <= 0) {
                    activity.asalRujukanCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.asalRujukanCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }
                if (activity.poliSpinner.getSelectedItem() == null) {
                    activity.poliCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.poliCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }
                if (activity.dokterSpinner.getSelectedItem() == null) {
                    activity.dokterCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.dokterCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }
                // Every missing field is outlined above, but only the first one in this order gets
                // a toast: date, patient, jenis, asuransi, asal rujukan, poli, dokter. For
                // example, with no date and no patient, both cards show an error but the toast
                // names only the date.
                if (ErrorSnackbars.isEmpty(activity.tanggalDaftarInput)) {
                    String message = "Silahkan Pilih Tanggal Daftar";
                    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else if (activity.pasienSpinner.getSelectedItem() == null || activity.pasienSpinner.getSelectedItemPosition() <= 0) {
                    String message = "Silahkan Pilih Nama Pasien";
                    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else if (activity.jenisSpinner.getSelectedItem() == null || activity.jenisSpinner.getSelectedItemPosition() <= 0) {
                    String message = "Silahkan Pilih Jenis";
                    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else if (activity.asuransiSpinner.getSelectedItem() == null) {
                    String message = "Silahkan Pilih Nama Asuransi";
                    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else if (activity.asalRujukanSpinner.getSelectedItem() == null || activity.asalRujukanSpinner.getSelectedItemPosition() <= 0) {
                    String message = "Silahkan Pilih Asal Rujukan";
                    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else if (activity.poliSpinner.getSelectedItem() == null) {
                    String message = "Silahkan Pilih Poli";
                    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else if (activity.dokterSpinner.getSelectedItem() == null) {
                    String message = "Silahkan Pilih Dokter";
                    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else {
                    // Reached only when all seven checks pass; the confirmation sheet shows the
                    // values taken from the current selections.
                    activity.nomorPasienText.setText(activity.pasienSpinner.getSelectedItem().toString());
                    // The date is shown as dateHelper.getDateDay of the raw input text, not as the
                    // text itself.
                    activity.tanggalDaftarText.setText(activity.dateHelper.getDateDay(activity.tanggalDaftarInput.getText().toString()));
                    activity.poliText.setText(activity.poliSpinner.getSelectedItem().toString());
                    TextView textView = activity.dokterText;
                    StringBuilder sb = new StringBuilder();
                    // All three lookups read the same dokterItems entry, which is indexed by the
                    // spinner position with no offset, unlike pasienItems.
                    JadwalDokterResponseItem jadwalDokterResponseItem = (JadwalDokterResponseItem) activity.dokterItems.get(activity.dokterSpinner.getSelectedItemPosition());
                    // No separator is placed between gelar and name: gelar "dr." with name "X" and
                    // spec "Y" gives "dr.X, Y".
                    sb.append(jadwalDokterResponseItem.getGelar());
                    JadwalDokterResponseItem jadwalDokterResponseItem2 = (JadwalDokterResponseItem) activity.dokterItems.get(activity.dokterSpinner.getSelectedItemPosition());
                    sb.append(jadwalDokterResponseItem2.getName());
                    JadwalDokterResponseItem jadwalDokterResponseItem3 = (JadwalDokterResponseItem) activity.dokterItems.get(activity.dokterSpinner.getSelectedItemPosition());
                    sb.append(", ");
                    sb.append(jadwalDokterResponseItem3.getSpec());
                    textView.setText(sb.toString());
                    // The referral rows are hidden in the confirmation sheet on this path.
                    activity.asalRujukanGroup.setVisibility(View.GONE);
                    activity.nomorRujukanGroup.setVisibility(View.GONE);
                    activity.konfirmasiBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            case 7:
                // The username and token from the session go with the request as credentials.
                String username = Utils.username(activity.sessionManager);
                String token = activity.sessionManager.getUser().getToken();
                AntrianDaftar body = new AntrianDaftar();
                String norm = "";
                if (activity.pasienSpinner.getSelectedItem() != null) {
                    // Subtracts one because spinner position 0 is the placeholder, which
                    // pasienItems does not hold: position 3 reads pasienItems.get(2). With no
                    // selection, norm stays "".
                    AnggotaKeluargaResponseItem pasienResponseItem = (AnggotaKeluargaResponseItem) activity.pasienItems.get(activity.pasienSpinner.getSelectedItemPosition() - 1);
                    norm = pasienResponseItem.getCustCode();
                }
                body.setNorm(norm);
                body.setTanggalperiksa(activity.tanggalDaftarInput.getText().toString());
                String poli = "";
                if (activity.poliSpinner.getSelectedItem() != null) {
                    // Poli, dokter and asuransi use the spinner position directly, so their lists
                    // line up with the spinner from index 0.
                    PoliResponseItem poliResponseItem = (PoliResponseItem) activity.poliItems.get(activity.poliSpinner.getSelectedItemPosition());
                    poli = poliResponseItem.getPolyCode();
                }
                body.setKodepoli(poli);
                // Eksekutif is always sent as "1" from this listener.
                body.setEksekutif("1");
                String docCode = "";
                if (activity.dokterSpinner.getSelectedItem() != null) {
                    JadwalDokterResponseItem dokterItem = (JadwalDokterResponseItem) activity.dokterItems.get(activity.dokterSpinner.getSelectedItemPosition());
                    docCode = dokterItem.getDocCode();
                }
                body.setKodedokter(docCode);
                String instansi = "";
                if (activity.asuransiSpinner.getSelectedItem() != null) {
                    InstansiResponseItem instansiResponseItem = (InstansiResponseItem) activity.asuransiItems.get(activity.asuransiSpinner.getSelectedItemPosition());
                    instansi = instansiResponseItem.getKode();
                }
                body.setInstansi(instansi);
                // Unlike docCode above, this read has no null guard, so it needs a dokter to be
                // selected.
                body.setJampraktek(((JadwalDokterResponseItem) activity.dokterItems.get(activity.dokterSpinner.getSelectedItemPosition())).getJadwal());

                // Uses the same one-step offset as the patient list: position 1 reads
                // rujukanItems.get(0). The visit type comes from the referral's faskes type.
                AsalRujukanResponseItem rujukanResponseItem = (AsalRujukanResponseItem) activity.rujukanItems.get(activity.asalRujukanSpinner.getSelectedItemPosition() - 1);
                body.setJeniskunjungan(rujukanResponseItem.getBpjsTypeFaskes());
                // The loading indicator appears before the call; the response is handled later by
                // AntrianDaftarUmumCallback with code 5.
                activity.loadingHelper.showLoading();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // This JSON is only printed; the request below receives the body object itself.
                String json = gson.toJson(body);
                System.out.println(json);
                activity.apiService.takeQueueTicket(username, token, body).enqueue(new AntrianDaftarUmumCallback(activity, 5));
                return;
            case 8:
                // Closes the confirmation sheet without sending anything.
                activity.konfirmasiBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            case 9:
                activity.pasienBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 10:
            // Every unmatched code also opens the existing-patient screen.
            default:
                activity.startActivity(new Intent(activity, PendaftaranPasienLamaActivity.class));
                activity.pasienBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
        }
    }

}
