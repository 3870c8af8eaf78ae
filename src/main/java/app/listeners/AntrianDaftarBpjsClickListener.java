package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.kyanogen.signatureview.SignatureView;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.model.AntrianDaftar;
import handlers.DialogButtonListener;
import com.nortevan.mobile.helper.Utils;

/**
 * Click handler for the BPJS queue screen. Kind 0 goes back, 1 validates and opens the
 * confirmation sheet, 2 sends the registration, and 3 closes the confirmation sheet. Kind 4 opens
 * the patient sheet, 5 and 6 open old or new patient registration, and 7 opens the date picker.
 * Kinds 8 to 10 reload referrals, poli and doctors, 11 opens the signature dialog, and any other
 * value clears the signature.
 */
public final class AntrianDaftarBpjsClickListener implements View.OnClickListener {
    public final int kind;
    public final AntrianDaftarBpjsActivity activity;

    public AntrianDaftarBpjsClickListener(AntrianDaftarBpjsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AntrianDaftarBpjsActivity a = this.activity;
        switch (this.kind) {
            case 0:
                a.onBackPressed();
                break;
            case 1:
                // All cards are outlined first so every missing choice is visible. The checks
                // below then stop at the first gap with a toast.
                if (a.pasienSpinner.getSelectedItem() == null || a.pasienSpinner.getSelectedItemPosition() <= 0) {
                    a.pasienCard.setStrokeColor(a.getResources().getColor(R.color.red2));
                } else {
                    a.pasienCard.setStrokeColor(a.getResources().getColor(R.color.gray));
                }
                if (ErrorSnackbars.isEmpty(a.tanggalDaftarInput)) {
                    a.tanggalDaftarLayout.setError("*Required");
                } else {
                    a.tanggalDaftarLayout.setError(null);
                }

                if (a.dokterSpinner.getSelectedItem() == null) {
                    a.dokterCard.setStrokeColor(a.getResources().getColor(R.color.red2));
                } else {
                    a.dokterCard.setStrokeColor(a.getResources().getColor(R.color.gray));
                }

                // A referral is required only for the RJ type, and a poli only for a consult or
                // the RI type.
                if (a.rbTypeRj.isChecked()) {
                    if (a.rujukanSpinner.getSelectedItem() != null) {
                        a.rujukanCard.setStrokeColor(a.getResources().getColor(R.color.gray));
                    } else {
                        a.rujukanCard.setStrokeColor(a.getResources().getColor(R.color.red2));
                    }
                }

                if (a.rbKonsulanYa.isChecked() || a.rbTypeRi.isChecked()) {
                    if (a.poliSpinner.getSelectedItem() != null) {
                        a.poliCard.setStrokeColor(a.getResources().getColor(R.color.gray));
                    } else {
                        a.poliCard.setStrokeColor(a.getResources().getColor(R.color.red2));
                    }
                }

                // With an empty date, the field error above is the only feedback and no toast is
                // shown.
                if (!ErrorSnackbars.isEmpty(a.tanggalDaftarInput)) {
                    if (a.pasienSpinner.getSelectedItem() == null || a.pasienSpinner.getSelectedItemPosition() <= 0) {
                        Toast.makeText(a.getApplicationContext(), "Silahkan Pilih Nama Pasien", Toast.LENGTH_LONG).show();
                    } else {
                        if (a.dokterSpinner.getSelectedItem() == null) {
                            Toast.makeText(a.getApplicationContext(), "Silahkan Pilih Dokter", Toast.LENGTH_LONG).show();
                        } else {
                            if (a.rbTypeRj.isChecked() && a.rujukanSpinner.getSelectedItem() == null) {
                                Toast.makeText(a.getApplicationContext(), "Silahkan Pilih Rujukan", Toast.LENGTH_LONG).show();
                            } else {
                                if ((a.rbKonsulanYa.isChecked() || a.rbTypeRi.isChecked()) && a.poliSpinner.getSelectedItem() == null) {
                                    Toast.makeText(a.getApplicationContext(), "Silahkan Pilih Poli", Toast.LENGTH_LONG).show();
                                } else {
                                    a.nomorPasienText.setText(a.pasienSpinner.getSelectedItem().toString());
                                    a.tanggalDaftarText.setText(a.dateHelper.getDateDay(a.tanggalDaftarInput.getText().toString()));
                                    // Summary fields are reset to "-" first, so values from an
                                    // earlier opening do not linger when a list is empty.
                                    a.asalRujukanText.setText("-");
                                    a.nomorRujukanText.setText("-");
                                    a.poliText.setText("-");
                                    a.dokterText.setText("-");
                                    if (a.rujukanItems.size() > 0) {
                                        if (a.rujukanSpinner.getSelectedItem() != null) {
                                            // Referral details are read at the spinner position,
                                            // so rujukanItems must be in the same order as the
                                            // spinner entries.
                                            a.asalRujukanText.setText(a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getProvPerujuk().getKode() + " - " + a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getProvPerujuk().getNama());
                                            a.nomorRujukanText.setText(a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getNoKunjungan());
                                            a.poliText.setText(a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getPoliRujukan().getKode() + " - " + a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getPoliRujukan().getNama());
                                        }
                                    }

                                    // The RI type overrides the referral origin and number, and
                                    // takes the poli name from the poli list instead.
                                    if (a.rbTypeRi.isChecked()) {
                                        a.asalRujukanText.setText("RS Harapan Sehat (Rawat Inap)");
                                        a.nomorRujukanText.setText("-");
                                        if (a.poliItems.size() > 0) {
                                            if (a.poliSpinner.getSelectedItem() != null) {
                                                a.poliText.setText(a.poliItems.get(a.poliSpinner.getSelectedItemPosition()).getName().trim());
                                            }
                                        }
                                    }

                                    if (a.dokterItems.size() > 0) {
                                        if (a.dokterSpinner.getSelectedItem() != null) {
                                            a.dokterText.setText(a.dokterItems.get(a.dokterSpinner.getSelectedItemPosition()).getNamadokter().trim());
                                        }
                                    }
                                    // The sheet is opened only after every check above has passed.
                                    a.konfirmasiSheetBehavior.setState(3);
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                a.loadingHelper.showLoading();
                String datenow = Utils.username(a.sessionManager);
                String token = a.sessionManager.getUser().getToken();
                AntrianDaftar daftar = new AntrianDaftar();
                // Spinner position 0 is the no-choice entry, so the patient list is offset by one.
                // For example, spinner position 3 reads patientItems index 2.
                daftar.setNorm(a.pasienSpinner.getSelectedItem() == null ? "" : a.patientItems.get(a.pasienSpinner.getSelectedItemPosition() - 1).getCustCode());
                daftar.setTanggalperiksa(a.tanggalDaftarInput.getText().toString());
                daftar.setEksekutif("0");
                // Codes default to "" and stay empty when the matching list has no items.
                daftar.setKodedokter("");
                daftar.setJampraktek("");
                daftar.setKodepoli("");
                daftar.setJeniskunjungan("");
                daftar.setNomorreferensi("");
                if (a.rujukanItems.size() > 0) {
                    daftar.setKodepoli(a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getPoliRujukan().getKode());
                    daftar.setJeniskunjungan(a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getAsalFaskes());
                    daftar.setNomorreferensi(a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getNoKunjungan());
                }

                // This runs after the referral block, so for a consult or RI the poli list's BPJS
                // code replaces the referral's poli code.
                if ((a.rbKonsulanYa.isChecked() || a.rbTypeRi.isChecked()) && a.poliItems.size() > 0) {
                    daftar.setKodepoli(a.poliItems.get(a.poliSpinner.getSelectedItemPosition()).getBpjsPolyCode());
                }

                if (a.dokterItems.size() > 0) {
                    daftar.setKodedokter(a.dokterItems.get(a.dokterSpinner.getSelectedItemPosition()).getKodedokter());
                    daftar.setJampraktek(a.dokterItems.get(a.dokterSpinner.getSelectedItemPosition()).getJadwal());
                }
                // The signature comes from signatureBase64, which the default kind resets to "".
                daftar.setSignature(a.signatureBase64);
                daftar.setRawatType(a.rbTypeRi.isChecked() ? "1" : "0");
                daftar.setKonsulan(a.rbKonsulanYa.isChecked() ? "1" : "0");
                System.out.println("antriandaftar=>" + new com.google.gson.Gson().toJson(daftar));
                // The reply is handled by AntrianDaftarBpjsCallback with kind 2.
                a.apiService.takeQueueTicket(datenow, token, daftar).enqueue(new AntrianDaftarBpjsCallback(a, 2));
                break;
            case 3:
                a.konfirmasiSheetBehavior.setState(5);
                break;
            case 4:
                a.pasienSheetBehavior.setState(3);
                break;
            case 5:
                Intent intent6 = new Intent(a, PendaftaranPasienLamaActivity.class);
                a.startActivity(intent6);
                // The patient sheet is hidden after starting the registration screen, so it is
                // closed on return.
                a.pasienSheetBehavior.setState(5);
                break;
            case 6:
                Intent intent7 = new Intent(a, PendaftaranPasienBaruActivity.class);
                a.startActivity(intent7);
                a.pasienSheetBehavior.setState(5);
                break;
            case 7:
                a.dateHelper.ShowDialogDate(a.tanggalDaftarInput, false, true);
                break;
            case 8:
                a.loadReferrals();
                break;
            case 9:
                a.loadPoli();
                break;
            case 10:
                a.loadDokter();
                break;
            case 11:
                Dialog dialog = new Dialog(a);
                // Feature 1 is Window.FEATURE_NO_TITLE, and gravity 17 is Gravity.CENTER.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_signature);
                dialog.show();
                // Back presses and outside taps do not close the dialog, so it can be left only
                // through its own buttons.
                dialog.setCancelable(false);
                dialog.getWindow().setGravity(17);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                dialog.getWindow().setLayout(-1, -2);
                SignatureView SigPad = (SignatureView) dialog.findViewById(R.id.signature_view);
                Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
                btn_close.setOnClickListener(new DialogButtonListener(a, 3, dialog));
                btn_cancel.setOnClickListener(new DialogButtonListener(a, 4, SigPad));
                btn_ok.setOnClickListener(new SignatureDialogClickListener(a, SigPad, dialog, 0));
                break;
            default:
                // Clearing the signature also swaps the preview back to the upload card.
                a.signatureBase64 = "";
                a.file1Layout.setVisibility(View.GONE);
                a.uploadCard.setVisibility(View.VISIBLE);
        }
    }
}
