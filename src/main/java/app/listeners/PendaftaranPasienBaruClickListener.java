/*
 * Handles the buttons of a multi-step new-patient registration screen, chosen by an action number
 * given at construction. Many action numbers just forward to one of the activity's list loaders,
 * to back navigation or to the date picker. Three action numbers validate a step: 9 checks
 * identity and address and moves to step 2, 12 checks birth, contact, email and education and
 * moves to step 3, and 5 checks family, ID and insurance fields and then opens a confirmation
 * dialog summarising the whole form. Each validation first marks bad fields with layout errors or
 * a red card, then decides whether to move on.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.snackbar.SwitchClickListener;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import com.nortevan.mobile.helper.KeyBoard;
import com.nortevan.mobile.helper.WordUtils;

public final class PendaftaranPasienBaruClickListener implements View.OnClickListener
{
    // Selects which control of the registration screen this listener handles.
    public final int actionId;
    /**
     * Every branch reads this activity's public inputs, layouts, spinners and cards. Steps 9 and
     * 12 also write its currentStep field.
     */
    public final PendaftaranPasienBaruActivity activity;

    public PendaftaranPasienBaruClickListener(PendaftaranPasienBaruActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Only cases 5 and 9 use this variable. Their spinner checks pick one message, which is
        // then shown in a single toast at the end of that case.
        String message;
        PendaftaranPasienBaruActivity pendaftaranPasienBaruActivity = this.activity;
        switch (this.actionId)
        {
            case 0:
                pendaftaranPasienBaruActivity.onBackPressed();
                return;
            // Actions 1 to 4, 6 to 8, 11, 13 and the default each call one loader of the activity
            // and return at once, with no validation. Which list each loader fills is decided in
            // the activity.
            case 1:
                pendaftaranPasienBaruActivity.loadEtnis();
                return;
            case 2:
                pendaftaranPasienBaruActivity.loadBahasa();
                return;
            case 3:
                pendaftaranPasienBaruActivity.loadJenis();
                return;
            case 4:
                pendaftaranPasienBaruActivity.loadAsuransi();
                return;
            case 5:
                // Action 5 validates the last page. The first pass below sets or clears each
                // field's marker and never returns early, so every missing field is highlighted at
                // the same time.
                KeyBoard.hide(pendaftaranPasienBaruActivity);
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.namaSuamiIstriInput))
                {
                    // Text fields are marked through their TextInputLayout's error text. Passing
                    // null clears an error left by an earlier click.
                    pendaftaranPasienBaruActivity.namaSuamiIstriLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.namaSuamiIstriLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.namaAyahInput))
                {
                    pendaftaranPasienBaruActivity.namaAyahLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.namaAyahLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.namaIbuInput))
                {
                    pendaftaranPasienBaruActivity.namaIbuLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.namaIbuLayout.setError(null);
                }
                // The NIK needs at least 16 characters. A 15-character entry gets the length
                // message, while 16 or more clears the error, so a 17-character entry also passes.
                // The length is the raw text length, so spaces count.
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.nikInput))
                {
                    pendaftaranPasienBaruActivity.nikLayout.setError("*Required");
                }
                else if (pendaftaranPasienBaruActivity.nikInput.getText().length() < 16)
                {
                    pendaftaranPasienBaruActivity.nikLayout.setError("*NIK KTP tidak sesuai / harus 16 karakter");
                }
                else
                {
                    pendaftaranPasienBaruActivity.nikLayout.setError(null);
                }
                // The family card number (KK) follows the same rule as the NIK: required, then at
                // least 16 characters.
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.nikKkInput))
                {
                    pendaftaranPasienBaruActivity.nikKkLayout.setError("*Required");
                }
                else if (pendaftaranPasienBaruActivity.nikKkInput.getText().length() < 16)
                {
                    pendaftaranPasienBaruActivity.nikKkLayout.setError("*NIK KK tidak sesuai / harus 16 karakter");
                }
                else
                {
                    pendaftaranPasienBaruActivity.nikKkLayout.setError(null);
                }
                // The insurance card number is only checked for emptiness. No length or format
                // rule applies to it.
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.nomorKartuInput))
                {
                    pendaftaranPasienBaruActivity.nomorKartuLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.nomorKartuLayout.setError(null);
                }
                // Every spinner in this case counts as not chosen when getSelectedItem is null or
                // the position is 0 or less. Position 0 therefore never counts as a real choice. A
                // not-chosen spinner's card is tinted red2, and a chosen one is set back to gray.
                if (pendaftaranPasienBaruActivity.agamaSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.agamaSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.agamaCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.agamaCard);
                }
                if (pendaftaranPasienBaruActivity.pekerjaanSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.pekerjaanSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.pekerjaanCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.pekerjaanCard);
                }
                if (pendaftaranPasienBaruActivity.etnisSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.etnisSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.etnisCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.etnisCard);
                }
                if (pendaftaranPasienBaruActivity.bahasaSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.bahasaSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.bahasaCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.bahasaCard);
                }
                if (pendaftaranPasienBaruActivity.asuransiSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.asuransiSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.asuransiCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.asuransiCard);
                }
                // The jenis spinner is checked too: registration reads its entry at position - 1.
                if (pendaftaranPasienBaruActivity.jenisSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.jenisSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.jenisCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.jenisCard);
                }
                // Second pass: the first spinner without a choice, in the order agama, pekerjaan,
                // etnis, bahasa, asuransi, picks the toast message. For example, if agama is
                // chosen but both pekerjaan and etnis are missing, the toast asks only for
                // pekerjaan.
                if (pendaftaranPasienBaruActivity.agamaSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.agamaSpinner.getSelectedItemPosition() <= 0)
                {
                    message = "Silahkan Pilih Agama";
                }
                else if (pendaftaranPasienBaruActivity.pekerjaanSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.pekerjaanSpinner.getSelectedItemPosition() <= 0)
                {
                    message = "Silahkan Pilih Pekerjaan";
                }
                else if (pendaftaranPasienBaruActivity.etnisSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.etnisSpinner.getSelectedItemPosition() <= 0)
                {
                    message = "Silahkan Pilih Etnis";
                }
                else
                {
                    if (pendaftaranPasienBaruActivity.bahasaSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.bahasaSpinner.getSelectedItemPosition() <= 0)
                    {
                        message = "Silahkan Pilih Bahasa";
                    }
                    else
                    {
                        if (pendaftaranPasienBaruActivity.asuransiSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.asuransiSpinner.getSelectedItemPosition() <= 0)
                        {
                            message = "Silahkan Pilih Nama Asuransi";
                        }
                        else
                        {
                            // Jenis is checked last. Its toast is shown directly and the case
                            // returns here, so it never goes through the shared message variable.
                            if (pendaftaranPasienBaruActivity.jenisSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.jenisSpinner.getSelectedItemPosition() <= 0)
                            {
                                Toast.makeText(pendaftaranPasienBaruActivity.getApplicationContext(), "Silahkan Pilih Jenis", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // Text gate for the dialog. Every first-pass text field plus
                            // emailInput must be non-empty, and both NIK fields must be at least
                            // 16 characters. If any part fails, the case returns silently and the
                            // errors set in the first pass are the only feedback.
                            if (!ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.namaSuamiIstriInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.namaAyahInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.namaIbuInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.emailInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.nikInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.nikKkInput) && pendaftaranPasienBaruActivity.nikInput.getText().length() >= 16 && pendaftaranPasienBaruActivity.nikKkInput.getText().length() >= 16 && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.nomorKartuInput))
                            {
                                // The confirmation dialog is inflated from
                                // dialog_konfirmasi_pasien_baru. Every summary TextView is looked
                                // up first, then the dialog is created and shown, and only after
                                // that are the views filled, so the values appear in a dialog that
                                // is already on screen.
                                AlertDialog.Builder builder = new AlertDialog.Builder(pendaftaranPasienBaruActivity);
                                View dialogView = LayoutInflater.from(pendaftaranPasienBaruActivity).inflate(R.layout.dialog_konfirmasi_pasien_baru, null);
                                builder.setView(dialogView);
                                // The summary covers fields from all three steps, read straight
                                // from the activity's views. It therefore shows whatever those
                                // views hold at this moment, not values saved when each step was
                                // passed.
                                TextView hubunganKeluargaText = (TextView) dialogView.findViewById(R.id.bsppb_hubungan_keluarga);
                                TextView nikText = (TextView) dialogView.findViewById(R.id.bsppb_nik);
                                TextView nikKkText = (TextView) dialogView.findViewById(R.id.bsppb_nik_kk);
                                TextView namaLengkapText = (TextView) dialogView.findViewById(R.id.bsppb_nama_lengkap);
                                TextView jenisKelaminText = (TextView) dialogView.findViewById(R.id.bsppb_jenis_kelamin);
                                TextView tempatLahirText = (TextView) dialogView.findViewById(R.id.bsppb_tempat_lahir);
                                TextView tanggalLahirText = (TextView) dialogView.findViewById(R.id.bsppb_tanggal_lahir);
                                TextView noTeleponText = (TextView) dialogView.findViewById(R.id.bsppb_no_telepon);
                                TextView noHpText = (TextView) dialogView.findViewById(R.id.bsppb_no_hp);
                                TextView emailText = (TextView) dialogView.findViewById(R.id.bsppb_email);
                                TextView pendidikanTerakhirText = (TextView) dialogView.findViewById(R.id.bsppb_pendidikan_terakhir);
                                TextView golonganDarahText = (TextView) dialogView.findViewById(R.id.bsppb_golongan_darah);
                                TextView alamatText = (TextView) dialogView.findViewById(R.id.bsppb_alamat);
                                TextView rtrwText = (TextView) dialogView.findViewById(R.id.bsppb_rtrw);
                                TextView provinsiText = (TextView) dialogView.findViewById(R.id.bsppb_provinsi);
                                TextView kabupatenText = (TextView) dialogView.findViewById(R.id.bsppb_kabupaten);
                                TextView kecamatanText = (TextView) dialogView.findViewById(R.id.bsppb_kecamatan);
                                TextView kelurahanText = (TextView) dialogView.findViewById(R.id.bsppb_kelurahan);
                                TextView kodeposText = (TextView) dialogView.findViewById(R.id.bsppb_kodepos);
                                TextView agamaText = (TextView) dialogView.findViewById(R.id.bsppb_agama);
                                TextView pekerjaanText = (TextView) dialogView.findViewById(R.id.bsppb_pekerjaan);
                                TextView namaSuamiIstriText = (TextView) dialogView.findViewById(R.id.bsppb_nama_suami_istri);
                                TextView namaAyahText = (TextView) dialogView.findViewById(R.id.bsppb_nama_ayah);
                                TextView namaIbuText = (TextView) dialogView.findViewById(R.id.bsppb_nama_ibu);
                                TextView etnisText = (TextView) dialogView.findViewById(R.id.bsppb_etnis);
                                TextView bahasaText = (TextView) dialogView.findViewById(R.id.bsppb_bahasa);
                                TextView butaHurufText = (TextView) dialogView.findViewById(R.id.bsppb_buta_huruf);
                                TextView jenisText = (TextView) dialogView.findViewById(R.id.bsppb_jenis);
                                TextView namaAsuransiText = (TextView) dialogView.findViewById(R.id.bsppb_nama_asuransi);
                                TextView noKartuText = (TextView) dialogView.findViewById(R.id.bsppb_no_kartu);
                                TextView noButton = (TextView) dialogView.findViewById(R.id.bsppb_btn_no);
                                TextView yesButton = (TextView) dialogView.findViewById(R.id.bsppb_btn_yes);
                                Dialog dialog = builder.create();
                                // The dialog is shown before it is made non-cancelable and before
                                // its window gravity is set.
                                dialog.show();
                                // With setCancelable(false), the back key does not close the
                                // dialog, so the two buttons wired at the end are the way out of
                                // it.
                                dialog.setCancelable(false);
                                dialog.getWindow().setGravity(Gravity.CENTER);
                                // Spinner values are shown with the selected item's toString(), or
                                // "-" when nothing is selected. Text inputs are copied as typed,
                                // even when empty. For example, noTeleponInput is not checked in
                                // any case of this listener.
                                hubunganKeluargaText.setText(pendaftaranPasienBaruActivity.hubunganSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.hubunganSpinner.getSelectedItem().toString() : "-");
                                nikText.setText(pendaftaranPasienBaruActivity.nikInput.getText().toString());
                                nikKkText.setText(pendaftaranPasienBaruActivity.nikKkInput.getText().toString());
                                namaLengkapText.setText(pendaftaranPasienBaruActivity.namaLengkapInput.getText().toString());
                                // The gender text is "Perempuan" only when the P radio is checked.
                                // Any other state, including no radio checked, shows "Laki-Laki".
                                if (pendaftaranPasienBaruActivity.jenisKelaminPRadio.isChecked())
                                {
                                    jenisKelaminText.setText("Perempuan");
                                }
                                else
                                {
                                    jenisKelaminText.setText("Laki-Laki");
                                }
                                tempatLahirText.setText(pendaftaranPasienBaruActivity.tempatLahirInput.getText().toString());
                                // The birth date is shown exactly as the date picker of action 10
                                // wrote it into tanggalLahirInput. No reformatting happens here.
                                tanggalLahirText.setText(pendaftaranPasienBaruActivity.tanggalLahirInput.getText().toString());
                                noTeleponText.setText(pendaftaranPasienBaruActivity.noTeleponInput.getText().toString());
                                noHpText.setText(pendaftaranPasienBaruActivity.noHpInput.getText().toString());
                                emailText.setText(pendaftaranPasienBaruActivity.emailInput.getText().toString());
                                pendidikanTerakhirText.setText(pendaftaranPasienBaruActivity.pendidikanSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.pendidikanSpinner.getSelectedItem().toString() : "-");
                                golonganDarahText.setText(pendaftaranPasienBaruActivity.golonganDarahSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.golonganDarahSpinner.getSelectedItem().toString() : "-");
                                alamatText.setText(pendaftaranPasienBaruActivity.alamatInput.getText().toString());
                                // RT and RW are joined with "/": RT "003" and RW "005" give
                                // "003/005". If one of them is empty, that side of the slash is
                                // blank.
                                StringBuilder sb = new StringBuilder();
                                sb.append(pendaftaranPasienBaruActivity.rtInput.getText().toString());
                                sb.append("/");
                                sb.append(pendaftaranPasienBaruActivity.rwInput.getText().toString());
                                rtrwText.setText(sb.toString());
                                // The province, city and district spinners are shown by toString()
                                // whatever their position, because step 9 accepts any non-null
                                // selection for them.
                                provinsiText.setText(pendaftaranPasienBaruActivity.provinsiSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.provinsiSpinner.getSelectedItem().toString() : "-");
                                kabupatenText.setText(pendaftaranPasienBaruActivity.kotaSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.kotaSpinner.getSelectedItem().toString() : "-");
                                kecamatanText.setText(pendaftaranPasienBaruActivity.kecamatanSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.kecamatanSpinner.getSelectedItem().toString() : "-");
                                kelurahanText.setText(pendaftaranPasienBaruActivity.kelurahanInput.getText().toString());
                                kodeposText.setText(pendaftaranPasienBaruActivity.kodeposInput.getText().toString());
                                agamaText.setText(pendaftaranPasienBaruActivity.agamaSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.agamaSpinner.getSelectedItem().toString() : "-");
                                pekerjaanText.setText(pendaftaranPasienBaruActivity.pekerjaanSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.pekerjaanSpinner.getSelectedItem().toString() : "-");
                                namaSuamiIstriText.setText(pendaftaranPasienBaruActivity.namaSuamiIstriInput.getText().toString());
                                namaAyahText.setText(pendaftaranPasienBaruActivity.namaAyahInput.getText().toString());
                                namaIbuText.setText(pendaftaranPasienBaruActivity.namaIbuInput.getText().toString());
                                etnisText.setText(pendaftaranPasienBaruActivity.etnisSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.etnisSpinner.getSelectedItem().toString() : "-");
                                bahasaText.setText(pendaftaranPasienBaruActivity.bahasaSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.bahasaSpinner.getSelectedItem().toString() : "-");
                                // The illiteracy answer is "Ya" only when butaHurufRadio1 is
                                // checked. Otherwise it shows "Tidak".
                                if (pendaftaranPasienBaruActivity.butaHurufRadio1.isChecked())
                                {
                                    butaHurufText.setText("Ya");
                                }
                                else
                                {
                                    butaHurufText.setText("Tidak");
                                }
                                jenisText.setText(pendaftaranPasienBaruActivity.jenisSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.jenisSpinner.getSelectedItem().toString() : "-");
                                namaAsuransiText.setText(pendaftaranPasienBaruActivity.asuransiSpinner.getSelectedItem() != null ? pendaftaranPasienBaruActivity.asuransiSpinner.getSelectedItem().toString() : "-");
                                noKartuText.setText(pendaftaranPasienBaruActivity.nomorKartuInput.getText().toString());
                                // The No button gets a ScreenClickListener with code 10 and the
                                // Yes button gets a SwitchClickListener with code 2, and both hold
                                // this dialog. Nothing is sent from this method, so whatever the
                                // final action does starts from the Yes button.
                                ScreenClickListener cancelListener = new ScreenClickListener(10, dialog);
                                noButton.setOnClickListener(cancelListener);
                                yesButton.setOnClickListener(new SwitchClickListener(pendaftaranPasienBaruActivity, 2, dialog));
                                return;
                            }
                            // Reached when all spinners are chosen but the text gate failed. The
                            // case returns without a toast, and the field errors are the only
                            // feedback.
                            return;
                        }
                    }
                }
                // message is assigned on every path that reaches this point.
                Toast.makeText(pendaftaranPasienBaruActivity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                return;
            case 6:
                pendaftaranPasienBaruActivity.loadProvinsi();
                return;
            case 7:
                pendaftaranPasienBaruActivity.loadKota();
                return;
            case 8:
                pendaftaranPasienBaruActivity.loadKecamatan();
                return;
            case 9:
                // Action 9 validates the first step. As in action 5, it marks every field first
                // and only then decides whether to move on.
                KeyBoard.hide(pendaftaranPasienBaruActivity);
                // Hubungan (relationship) and salut (salutation) use the same rule as the other
                // spinners: a null selection or position 0 or less counts as not chosen and tints
                // the card red2.
                if (pendaftaranPasienBaruActivity.hubunganSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.hubunganSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.hubunganCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.hubunganCard);
                }
                if (pendaftaranPasienBaruActivity.salutSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.salutSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.salutCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.salutCard);
                }
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.namaLengkapInput))
                {
                    pendaftaranPasienBaruActivity.namaLengkapLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.namaLengkapLayout.setError(null);
                }
                if (pendaftaranPasienBaruActivity.golonganDarahSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.golonganDarahSpinner.getSelectedItemPosition() <= 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.golonganDarahCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.golonganDarahCard);
                }
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.alamatInput))
                {
                    pendaftaranPasienBaruActivity.alamatLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.alamatLayout.setError(null);
                }
                // RT and RW are each only required to be non-empty. No length or digit rule is
                // applied to them here.
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.rtInput))
                {
                    pendaftaranPasienBaruActivity.rtLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.rtLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.rwInput))
                {
                    pendaftaranPasienBaruActivity.rwLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.rwLayout.setError(null);
                }
                // The province, city and district cards use a looser rule: only a null selection
                // counts as missing. A selection at position 0 passes, unlike the other spinners
                // in this listener.
                if (pendaftaranPasienBaruActivity.provinsiSpinner.getSelectedItem() != null)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.provinsiCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.provinsiCard);
                }
                if (pendaftaranPasienBaruActivity.kotaSpinner.getSelectedItem() != null)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.kotaCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.kotaCard);
                }
                if (pendaftaranPasienBaruActivity.kecamatanSpinner.getSelectedItem() != null)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.kecamatanCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.kecamatanCard);
                }
                // Kelurahan (urban village) and the postal code are free-text inputs that are only
                // checked for emptiness.
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.kelurahanInput))
                {
                    pendaftaranPasienBaruActivity.kelurahanLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.kelurahanLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.kodeposInput))
                {
                    pendaftaranPasienBaruActivity.kodeposLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.kodeposLayout.setError(null);
                }
                // The toast priority for this step is hubungan, then salut, then golongan darah
                // (blood type). Only the first missing one is named. For example, with hubungan
                // chosen and both salut and blood type missing, the toast asks only for salut.
                if (pendaftaranPasienBaruActivity.hubunganSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.hubunganSpinner.getSelectedItemPosition() <= 0)
                {
                    message = "Silahkan Pilih Hubungan Keluarga";
                }
                else if (pendaftaranPasienBaruActivity.salutSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.salutSpinner.getSelectedItemPosition() <= 0)
                {
                    message = "Silahkan Pilih Salut Nama";
                }
                else
                {
                    if (pendaftaranPasienBaruActivity.golonganDarahSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.golonganDarahSpinner.getSelectedItemPosition() <= 0)
                    {
                        message = "Silahkan Pilih Golongan Darah";
                    }
                    else if (!ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.namaLengkapInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.alamatInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.rtInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.rwInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.kodeposInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.kelurahanInput) && pendaftaranPasienBaruActivity.provinsiSpinner.getSelectedItem() != null && pendaftaranPasienBaruActivity.kotaSpinner.getSelectedItem() != null && pendaftaranPasienBaruActivity.kecamatanSpinner.getSelectedItem() != null)
                    {
                        // Reached only when every text field and all three region spinners pass.
                        // currentStep is set to 2 right before showStep(2), so the field and the
                        // shown step stay in line.
                        pendaftaranPasienBaruActivity.currentStep = 2;
                        pendaftaranPasienBaruActivity.showStep(2);
                        return;
                    }
                    else
                    {
                        // The text or region check failed. The case returns without a toast, and
                        // the errors and red cards set above are the feedback.
                        return;
                    }
                }
                Toast.makeText(pendaftaranPasienBaruActivity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                return;
            case 10:
                // Action 10 opens the dateHelper date dialog aimed at the birth date input, which
                // is also the field that step 12 then requires to be non-empty.
                pendaftaranPasienBaruActivity.dateHelper.showDialogDate(pendaftaranPasienBaruActivity.tanggalLahirInput, true, false);
                return;
            case 11:
                pendaftaranPasienBaruActivity.loadPendidikan();
                return;
            case 12:
                // Action 12 validates the second step: birth place and date, mobile number, email
                // and education.
                KeyBoard.hide(pendaftaranPasienBaruActivity);
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.tempatLahirInput))
                {
                    pendaftaranPasienBaruActivity.tempatLahirLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.tempatLahirLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.tanggalLahirInput))
                {
                    pendaftaranPasienBaruActivity.tanggalLahirLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.tanggalLahirLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.noHpInput))
                {
                    pendaftaranPasienBaruActivity.noHpLayout.setError("*Required");
                }
                else
                {
                    pendaftaranPasienBaruActivity.noHpLayout.setError(null);
                }
                // Email is checked in two stages. An empty field gets "*Required", while a
                // non-empty field that WordUtils.isValidEmail rejects gets the format message.
                // Only one of the two can show.
                if (ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.emailInput))
                {
                    pendaftaranPasienBaruActivity.emailLayout.setError("*Required");
                }
                else if (!WordUtils.isValidEmail(pendaftaranPasienBaruActivity.emailInput.getText().toString()))
                {
                    pendaftaranPasienBaruActivity.emailLayout.setError("*Email tidak sesuai");
                }
                else
                {
                    pendaftaranPasienBaruActivity.emailLayout.setError(null);
                }
                // The education card turns gray only when there is a selection at a position other
                // than 0. Otherwise it turns red2.
                if (pendaftaranPasienBaruActivity.pendidikanSpinner.getSelectedItem() != null && pendaftaranPasienBaruActivity.pendidikanSpinner.getSelectedItemPosition() != 0)
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.gray, pendaftaranPasienBaruActivity.pendidikanCard);
                }
                else
                {
                    ErrorSnackbars.setCardColor(pendaftaranPasienBaruActivity, R.color.red2, pendaftaranPasienBaruActivity.pendidikanCard);
                }
                // Education is this step's only spinner. When it is missing, a toast is shown and
                // the case returns before the text gate, so the step never advances without it.
                if (pendaftaranPasienBaruActivity.pendidikanSpinner.getSelectedItem() == null || pendaftaranPasienBaruActivity.pendidikanSpinner.getSelectedItemPosition() <= 0)
                {
                    Toast.makeText(pendaftaranPasienBaruActivity.getApplicationContext(), "Silahkan Pilih Pendidikan Terakhir", Toast.LENGTH_LONG).show();
                    return;
                }
                // The gate repeats the text checks, including the email format. When it passes,
                // currentStep becomes 3 and step 3 is shown. When it fails, the case returns with
                // only the field errors as feedback.
                if (!ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.tempatLahirInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.tanggalLahirInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.noHpInput) && !ErrorSnackbars.isEmpty(pendaftaranPasienBaruActivity.emailInput) && WordUtils.isValidEmail(pendaftaranPasienBaruActivity.emailInput.getText().toString()))
                {
                    pendaftaranPasienBaruActivity.currentStep = 3;
                    pendaftaranPasienBaruActivity.showStep(3);
                    return;
                }
                return;
            case 13:
                pendaftaranPasienBaruActivity.loadAgama();
                return;
            // Any action number not listed above, including numbers past 13, ends up loading the
            // pekerjaan (occupation) list.
            default:
                pendaftaranPasienBaruActivity.loadPekerjaan();
                return;
        }
    }
}
