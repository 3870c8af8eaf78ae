/*
 * Routes every click on the BPJS queue-registration screen through one listener whose integer kind
 * picks the action. Kind 1 validates the form, outlines missing choices, then fills and expands a
 * confirmation bottom sheet. Kind 2 builds an AntrianDaftar from the same spinners and item lists,
 * sends it with takeQueueTicket and hands the reply to AntrianDaftarBpjsCallback. Other kinds open
 * or hide bottom sheets, start patient-registration screens, open the date picker, reload the
 * referral, poli or doctor lists, show a signature dialog, or clear the stored signature. Spinner
 * positions are used directly as indexes into the activity's item lists, so each list has to match
 * its spinner's entries.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kyanogen.signatureview.SignatureView;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.model.AntrianDaftar;
import handlers.DialogButtonListener;
import com.nortevan.mobile.helper.Utils;

public final class AntrianDaftarBpjsClickListener implements View.OnClickListener {
    public final int kind;
    public final AntrianDaftarBpjsActivity activity;

    public AntrianDaftarBpjsClickListener(AntrianDaftarBpjsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                break;
            // Submit step: it only validates and fills the confirmation sheet. No request is sent
            // here; sending happens in kind 2.
            case 1:
                // All cards are outlined first so every missing choice is visible. The checks
                // below then stop at the first omission with a toast.
                if (activity.pasienSpinner.getSelectedItem() == null || activity.pasienSpinner.getSelectedItemPosition() <= 0) {
                    activity.pasienCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.pasienCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }
                // The date counts as missing only when its text is empty. A filled field clears
                // any earlier inline error.
                if (ErrorSnackbars.isEmpty(activity.tanggalDaftarInput)) {
                    activity.tanggalDaftarLayout.setError("*Required");
                } else {
                    activity.tanggalDaftarLayout.setError(null);
                }

                if (activity.dokterSpinner.getSelectedItem() == null) {
                    activity.dokterCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                } else {
                    activity.dokterCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                }

                // The referral card is checked only while the rbTypeRj radio is on. For other
                // types its outline is left untouched, so a red outline from an earlier attempt
                // stays visible.
                if (activity.rbTypeRj.isChecked()) {
                    if (activity.rujukanSpinner.getSelectedItem() != null) {
                        activity.rujukanCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                    } else {
                        activity.rujukanCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                    }
                }

                // The poli card is required when the consultation radio is Yes or the inpatient
                // radio rbTypeRi is checked. Otherwise its outline is not changed.
                if (activity.rbKonsulanYa.isChecked() || activity.rbTypeRi.isChecked()) {
                    if (activity.poliSpinner.getSelectedItem() != null) {
                        activity.poliCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                    } else {
                        activity.poliCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                    }
                }

                // With an empty date none of the toasts run, and the inline *Required error is the
                // only feedback.
                if (!ErrorSnackbars.isEmpty(activity.tanggalDaftarInput)) {
                    if (activity.pasienSpinner.getSelectedItem() == null || activity.pasienSpinner.getSelectedItemPosition() <= 0) {
                        Toast.makeText(activity.getApplicationContext(), "Silahkan Pilih Nama Pasien", Toast.LENGTH_LONG).show();
                    } else {
                        if (activity.dokterSpinner.getSelectedItem() == null) {
                            Toast.makeText(activity.getApplicationContext(), "Silahkan Pilih Dokter", Toast.LENGTH_LONG).show();
                        } else {
                            if (activity.rbTypeRj.isChecked() && activity.rujukanSpinner.getSelectedItem() == null) {
                                Toast.makeText(activity.getApplicationContext(), "Silahkan Pilih Rujukan", Toast.LENGTH_LONG).show();
                            } else {
                                if ((activity.rbKonsulanYa.isChecked() || activity.rbTypeRi.isChecked()) && activity.poliSpinner.getSelectedItem() == null) {
                                    Toast.makeText(activity.getApplicationContext(), "Silahkan Pilih Poli", Toast.LENGTH_LONG).show();
                                } else {
                                    activity.nomorPasienText.setText(activity.pasienSpinner.getSelectedItem().toString());
                                    activity.tanggalDaftarText.setText(activity.dateHelper.getDateDay(activity.tanggalDaftarInput.getText().toString()));
                                    // All four confirmation fields are first reset to "-", so
                                    // values from an earlier confirmation never remain. The blocks
                                    // below overwrite only what applies.
                                    activity.asalRujukanText.setText("-");
                                    activity.nomorRujukanText.setText("-");
                                    activity.poliText.setText("-");
                                    activity.dokterText.setText("-");
                                    // This runs whenever referrals are loaded, whatever the type
                                    // radio says. It reads the referral at the spinner's position,
                                    // e.g. position 2 reads rujukanItems.get(2).
                                    if (activity.rujukanItems.size() > 0) {
                                        if (activity.rujukanSpinner.getSelectedItem() != null) {
                                            activity.asalRujukanText.setText(activity.rujukanItems.get(activity.rujukanSpinner.getSelectedItemPosition()).getProvPerujuk().getKode() + " - " + activity.rujukanItems.get(activity.rujukanSpinner.getSelectedItemPosition()).getProvPerujuk().getNama());
                                            activity.nomorRujukanText.setText(activity.rujukanItems.get(activity.rujukanSpinner.getSelectedItemPosition()).getNoKunjungan());
                                            activity.poliText.setText(activity.rujukanItems.get(activity.rujukanSpinner.getSelectedItemPosition()).getPoliRujukan().getKode() + " - " + activity.rujukanItems.get(activity.rujukanSpinner.getSelectedItemPosition()).getPoliRujukan().getNama());
                                        }
                                    }

                                    // For inpatient, the origin becomes a fixed label and the
                                    // number "-", and the poli text comes from the poli list,
                                    // replacing the referral values just set. With only the
                                    // consultation radio on, the poli text still shows the
                                    // referral's poli.
                                    if (activity.rbTypeRi.isChecked()) {
                                        activity.asalRujukanText.setText("RS Harapan Sehat (Rawat Inap)");
                                        activity.nomorRujukanText.setText("-");
                                        if (activity.poliItems.size() > 0) {
                                            if (activity.poliSpinner.getSelectedItem() != null) {
                                                activity.poliText.setText(activity.poliItems.get(activity.poliSpinner.getSelectedItemPosition()).getName().trim());
                                            }
                                        }
                                    }

                                    // The doctor name is trimmed before display. With an empty
                                    // doctor list the field keeps "-".
                                    if (activity.dokterItems.size() > 0) {
                                        if (activity.dokterSpinner.getSelectedItem() != null) {
                                            activity.dokterText.setText(activity.dokterItems.get(activity.dokterSpinner.getSelectedItemPosition()).getNamadokter().trim());
                                        }
                                    }
                                    // Expanding this sheet is the only visible result of a fully
                                    // valid form.
                                    activity.konfirmasiSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // Loading is shown before the request, and nothing in this case hides it again.
                activity.loadingHelper.showLoading();
                String username = Utils.username(activity.sessionManager);
                String token = activity.sessionManager.getUser().getToken();
                AntrianDaftar daftar = new AntrianDaftar();
                // The patient spinner's position 0 is the entry that kind 1 rejects, so position p
                // maps to patientItems index p-1. For example, position 3 sends the custCode of
                // patientItems.get(2). A null selection sends an empty norm.
                daftar.setNorm(activity.pasienSpinner.getSelectedItem() == null ? "" : activity.patientItems.get(activity.pasienSpinner.getSelectedItemPosition() - 1).getCustCode());
                daftar.setTanggalperiksa(activity.tanggalDaftarInput.getText().toString());
                // Eksekutif is always "0" here. Doctor, schedule, poli, visit type and reference
                // start as empty strings and stay empty when their list was never loaded.
                daftar.setEksekutif("0");
                daftar.setKodedokter("");
                daftar.setJampraktek("");
                daftar.setKodepoli("");
                daftar.setJeniskunjungan("");
                daftar.setNomorreferensi("");
                // Referral fields are taken whenever the referral list is non-empty, regardless of
                // the visit-type radio. The poli code set here is the referral poli's kode.
                if (activity.rujukanItems.size() > 0) {
                    daftar.setKodepoli(activity.rujukanItems.get(activity.rujukanSpinner.getSelectedItemPosition()).getPoliRujukan().getKode());
                    daftar.setJeniskunjungan(activity.rujukanItems.get(activity.rujukanSpinner.getSelectedItemPosition()).getAsalFaskes());
                    daftar.setNomorreferensi(activity.rujukanItems.get(activity.rujukanSpinner.getSelectedItemPosition()).getNoKunjungan());
                }

                // For consultation or inpatient, the poli list's BPJS poly code replaces the
                // referral's poli code set just above. This order is what makes the poli list win.
                if ((activity.rbKonsulanYa.isChecked() || activity.rbTypeRi.isChecked()) && activity.poliItems.size() > 0) {
                    daftar.setKodepoli(activity.poliItems.get(activity.poliSpinner.getSelectedItemPosition()).getBpjsPolyCode());
                }

                // The doctor's code and jadwal are both read from the item at the doctor spinner's
                // position.
                if (activity.dokterItems.size() > 0) {
                    daftar.setKodedokter(activity.dokterItems.get(activity.dokterSpinner.getSelectedItemPosition()).getKodedokter());
                    daftar.setJampraktek(activity.dokterItems.get(activity.dokterSpinner.getSelectedItemPosition()).getJadwal());
                }
                // The signature comes from signatureBase64, which the default kind resets to "".
                daftar.setSignature(activity.signatureBase64);
                // Both flags are sent as the strings "1" or "0", not as booleans.
                daftar.setRawatType(activity.rbTypeRi.isChecked() ? "1" : "0");
                daftar.setKonsulan(activity.rbKonsulanYa.isChecked() ? "1" : "0");
                System.out.println("antriandaftar=>" + new com.google.gson.Gson().toJson(daftar));
                // enqueue returns at once. The reply arrives later in AntrianDaftarBpjsCallback
                // with kind 2.
                activity.apiService.takeQueueTicket(username, token, daftar).enqueue(new AntrianDaftarBpjsCallback(activity, 2));
                break;
            case 3:
                activity.konfirmasiSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // Kind 4 opens the patient sheet. Kinds 5 and 6 start the old-patient or new-patient
            // registration screen and hide that sheet after launching it.
            case 4:
                activity.pasienSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 5:
                Intent oldPatientIntent = new Intent(activity, PendaftaranPasienLamaActivity.class);
                activity.startActivity(oldPatientIntent);
                activity.pasienSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case 6:
                Intent newPatientIntent = new Intent(activity, PendaftaranPasienBaruActivity.class);
                activity.startActivity(newPatientIntent);
                activity.pasienSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case 7:
                // This picker passes (false, true) to dateHelper, unlike the quota screen's
                // (false, false) and the birth-date picker's (true, false).
                activity.dateHelper.showDialogDate(activity.tanggalDaftarInput, false, true);
                break;
            // Kinds 8 to 10 each reload one list (referrals, poli, doctors), and the spinners read
            // from that list.
            case 8:
                activity.loadReferrals();
                break;
            case 9:
                activity.loadPoli();
                break;
            case 10:
                activity.loadDokter();
                break;
            case 11:
                // After setCancelable(false), back presses and outside touches no longer close the
                // dialog. Leaving it depends on the listeners attached to its buttons below.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_signature);
                dialog.show();
                dialog.setCancelable(false);
                // Gravity and size are applied after show(): full width, and height wrapped to the
                // content.
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                SignatureView signaturePad = (SignatureView) dialog.findViewById(R.id.signature_view);
                Button okButton = (Button) dialog.findViewById(R.id.btn_ok);
                Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
                ImageView closeButton = (ImageView) dialog.findViewById(R.id.btn_close);
                // The close button's listener gets the dialog, the cancel button's gets the
                // signature pad, and OK's gets both.
                closeButton.setOnClickListener(new DialogButtonListener(activity, 3, dialog));
                cancelButton.setOnClickListener(new DialogButtonListener(activity, 4, signaturePad));
                okButton.setOnClickListener(new SignatureDialogClickListener(activity, signaturePad, dialog, 0));
                break;
            default:
                // Any other kind discards the signature and swaps the file preview back for the
                // upload card. A later kind 2 then sends an empty signature.
                activity.signatureBase64 = "";
                activity.file1Layout.setVisibility(View.GONE);
                activity.uploadCard.setVisibility(View.VISIBLE);
        }
    }
}
