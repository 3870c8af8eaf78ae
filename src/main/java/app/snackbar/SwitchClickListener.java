/*
 * Routes a click to one of several actions, chosen by an integer kind fixed at construction, and
 * casts target and payload to whatever types that kind expects. List-item kinds serialize the item
 * to JSON with Gson, store it in the session and open a detail or form screen. The doctor kind
 * passes fields as Intent extras instead. Two kinds build a request body and queue it behind a
 * loading indicator, one closes a dialog before opening a screen, and kind 0 runs a snackbar
 * action and then dismisses the bar. Any kind without its own case, including 1, falls to the
 * logout handler.
 */
package app.snackbar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.nortevan.mobile.helper.Utils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nortevan.mobile.activity.AnggotaKeluargaFormActivity;
import com.nortevan.mobile.activity.AntrianDetailActivity;
import com.nortevan.mobile.activity.InformasiKamar2DetailActivity;
import com.nortevan.mobile.activity.PemberitahuanDetailActivity;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import com.nortevan.mobile.activity.ProfilActivity;
import com.nortevan.mobile.activity.ProfilDokterActivity;
import com.nortevan.mobile.activity.ProfilUpdateActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AntrianListResponseItem;
import com.nortevan.mobile.model.InformasiKamar2ResponseItem;
import com.nortevan.mobile.model.JadwalDokterResponseItem;
import com.nortevan.mobile.model.PasienBaru;
import com.nortevan.mobile.model.PemberitahuanResponseItem;
import com.nortevan.mobile.model.Sidumas;
import com.nortevan.mobile.model.SidumasCategoryResponseItem;

import adapter.ClinicListAdapter;
import adapter.InfoListAdapter;
import adapter.RecordAdapter;
import adapter.ItemClickListener;

import listeners.ApiCallback;
import app.listeners.SidumasResponseCallback;

import java.io.File;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Target and payload are only cast there, so a mismatched pair
     * throws ClassCastException on the first click, not at construction.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Parameters come in the order target, kind, payload, which differs from the field order.
     */
    public SwitchClickListener(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        switch (kind) {
            // Every kind other than 0 and 2 through 9 lands here, so for those kinds target must
            // be a Dialog and payload a Context.
            default: {
                Dialog201.handleLogoutClick((Dialog) target, (Context) payload, view);
                break;
            }
            case 9: {
                final InfoListAdapter listAdapter = (InfoListAdapter) target;
                final SidumasCategoryResponseItem item = (SidumasCategoryResponseItem) payload;
                // The adapter's delegate must be a SidumasActivity, reached through its
                // ItemClickListener type, or this cast throws.
                final SidumasActivity activity = (SidumasActivity) (ItemClickListener) listAdapter.sessionManager;
                final String id = item.getId();
                // The loading indicator is shown before the request is queued. The
                // SidumasResponseCallback built with the activity and 1 receives the outcome
                // later.
                activity.loadingHelper.showLoading();
                final String username = Utils.username(activity.sessionManager);
                final String token = activity.sessionManager.getUser().getToken();
                final String email = activity.sessionManager.getUser().getUser().getEmail();
                // The body carries only the user's email and the chosen category id; the username
                // and token go as separate call arguments.
                final Sidumas sidumas = new Sidumas();
                sidumas.setEmail(email);
                sidumas.setCategoryId(id);
                activity.apiService.submitSidumas(username, token, sidumas).enqueue(new SidumasResponseCallback(activity, 1));
                break;
            }
            case 8: {
                InfoListAdapter listAdapter = (InfoListAdapter) target;
                PemberitahuanResponseItem data = (PemberitahuanResponseItem) payload;
                // The notification item reaches PemberitahuanDetailActivity only through the
                // session's stored JSON, since the Intent carries no extras. Kinds 6, 5 and 4 use
                // the same hand-off.
                Gson gson = new Gson();
                ((SessionManager) listAdapter.sessionManager).setDataJson( gson.toJson(data) );
                Intent intent = new Intent(listAdapter.context, PemberitahuanDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the adapter's context even
                // when that context is not an Activity, which Android otherwise rejects.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listAdapter.context.startActivity(intent);
                break;
            }
            case 7: {
                final ClinicListAdapter listAdapter = (ClinicListAdapter) target;
                final JadwalDokterResponseItem data = (JadwalDokterResponseItem) payload;
                final Intent intent = new Intent(listAdapter.context, ProfilDokterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Unlike the other list kinds, the doctor's data goes to ProfilDokterActivity as
                // Intent extras, one per field, with each weekday's schedule under its own key.
                intent.putExtra("image", data.getImgUrl());
                intent.putExtra("dpjp", data.getKodeDpjp());
                // The display name is gelar, a space, the name lowercased, passed through
                // WordUtils.capitalize and stripped of commas, then ", " and the spec. For gelar
                // "dr." and spec "Sp.A" the result is "dr. " + the processed name + ", Sp.A".
                // Commas are removed only from the name, so any in gelar or spec stay.
                intent.putExtra("nama", data.getGelar() + " " + WordUtils.capitalize(data.getName().toLowerCase()).replace(",", "") + ", " + data.getSpec());
                intent.putExtra("poli", data.getPoliName());
                intent.putExtra("sex", data.getSex());
                intent.putExtra("senin", data.getSenin());
                intent.putExtra("selasa", data.getSelasa());
                intent.putExtra("rabu", data.getRabu());
                intent.putExtra("kamis", data.getKamis());
                intent.putExtra("jumat", data.getJumat());
                intent.putExtra("sabtu", data.getSabtu());
                intent.putExtra("minggu", data.getMinggu());
                intent.putExtra("biografi", data.getBiografi());
                listAdapter.context.startActivity(intent);
                break;
            }
            case 6: {
                final InfoListAdapter listAdapter = (InfoListAdapter) target;
                final InformasiKamar2ResponseItem data = (InformasiKamar2ResponseItem) payload;
                final Gson gson = new Gson();
                ((SessionManager) listAdapter.sessionManager).setDataJson(gson.toJson(data));
                final Intent intent = new Intent(listAdapter.context, InformasiKamar2DetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listAdapter.context.startActivity(intent);
                break;
            }
            case 5: {
                final InfoListAdapter listAdapter = (InfoListAdapter) target;
                final AntrianListResponseItem data = (AntrianListResponseItem) payload;
                // Rows whose status is exactly "Batal", with case counted, are ignored: nothing is
                // stored and no screen opens.
                if (!data.getStatus().equals("Batal")) {
                    final Gson gson = new Gson();
                    ((SessionManager) listAdapter.sessionManager).setDataJson(gson.toJson(data));
                    final Intent intent = new Intent(listAdapter.context, AntrianDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    listAdapter.context.startActivity(intent);
                    break;
                }
                break;
            }
            case 4: {
                final RecordAdapter recordAdapter = (RecordAdapter) target;
                final AnggotaKeluargaResponseItem data = (AnggotaKeluargaResponseItem) payload;
                final Gson gson = new Gson();
                final String json = gson.toJson(data);
                // RecordAdapter exposes its session as a typed field, so no cast is needed, unlike
                // in the InfoListAdapter branches.
                recordAdapter.session.setDataJson(json);
                final Intent intent = new Intent(recordAdapter.context, AnggotaKeluargaFormActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                recordAdapter.context.startActivity(intent);
                break;
            }
            case 3: {
                final ProfilActivity activity = (ProfilActivity) target;
                final Dialog dialog = (Dialog) payload;
                // The dialog is dismissed before the next screen starts. No NEW_TASK flag is
                // needed because the context here is an Activity.
                dialog.dismiss();
                activity.startActivity(new Intent(activity, ProfilUpdateActivity.class));
                break;
            }
            case 2: {
                final PendaftaranPasienBaruActivity activity = (PendaftaranPasienBaruActivity) target;
                final AlertDialog dialog = (AlertDialog) payload;
                // Builds a PasienBaru from the registration form, reading every value as a string
                // at click time.
                final String username = Utils.username(activity.sessionManager);
                final String token = activity.sessionManager.getUser().getToken();
                PasienBaru pasien = new PasienBaru();
                pasien.setHubunganKeluarga(activity.hubunganSpinner.getSelectedItem().toString());
                pasien.setSalut(activity.salutSpinner.getSelectedItem().toString());
                pasien.setName(activity.namaLengkapInput.getText().toString());
                // Sex is "P" only when jenisKelaminPRadio is checked and "L" in every other state.
                // Likewise, butaHuruf below is "Y" only when butaHurufRadio1 is checked and "T"
                // otherwise.
                pasien.setSex(activity.jenisKelaminPRadio.isChecked() ? "P" : "L");
                pasien.setBlood(activity.golonganDarahSpinner.getSelectedItem().toString());
                pasien.setAddress(activity.alamatInput.getText().toString());
                pasien.setRt(activity.rtInput.getText().toString());
                pasien.setRw(activity.rwInput.getText().toString());
                // The provinsi, kota and kecamatan spinner positions index their item lists
                // directly, so each list must be in the same order as its spinner's entries. Both
                // kode and nama come from the selected item.
                pasien.setKodeProvinsi(activity.provinsiItems.get(activity.provinsiSpinner.getSelectedItemPosition()).getKode());
                pasien.setProvinsi(activity.provinsiItems.get(activity.provinsiSpinner.getSelectedItemPosition()).getNama());
                pasien.setKodeCity(activity.kabupatenItems.get(activity.kotaSpinner.getSelectedItemPosition()).getKode());
                pasien.setCity(activity.kabupatenItems.get(activity.kotaSpinner.getSelectedItemPosition()).getNama());
                pasien.setKodeKecamatan(activity.kecamatanItems.get(activity.kecamatanSpinner.getSelectedItemPosition()).getKode());
                pasien.setKecamatan(activity.kecamatanItems.get(activity.kecamatanSpinner.getSelectedItemPosition()).getNama());
                // The kelurahan code is sent empty, while the kelurahan name comes from free text.
                pasien.setKodeKelurahan("");
                pasien.setKelurahan(activity.kelurahanInput.getText().toString());
                pasien.setPostCode(activity.kodeposInput.getText().toString());
                pasien.setBirthPlace(activity.tempatLahirInput.getText().toString());
                pasien.setBirthDate(activity.tanggalLahirInput.getText().toString());
                pasien.setPhone(activity.noTeleponInput.getText().toString());
                pasien.setHp(activity.noHpInput.getText().toString());
                pasien.setEmail(activity.emailInput.getText().toString());
                pasien.setEducation(activity.pendidikanSpinner.getSelectedItem().toString());
                pasien.setReligion(activity.agamaSpinner.getSelectedItem().toString());
                pasien.setJob(activity.pekerjaanSpinner.getSelectedItem().toString());
                pasien.setSpouse(activity.namaSuamiIstriInput.getText().toString());
                pasien.setFather(activity.namaAyahInput.getText().toString());
                pasien.setMother(activity.namaIbuInput.getText().toString());
                pasien.setIdNo(activity.nikInput.getText().toString());
                pasien.setIdNoKk(activity.nikKkInput.getText().toString());
                pasien.setEtnis(activity.etnisSpinner.getSelectedItem().toString());
                pasien.setBahasa(activity.bahasaSpinner.getSelectedItem().toString());
                pasien.setButaHuruf(activity.butaHurufRadio1.isChecked() ? "Y" : "T");
                // the jenis and asuransi spinners start with a hint entry, hence the - 1
                pasien.setKelompokCode(activity.jenisItems.get(activity.jenisSpinner.getSelectedItemPosition() - 1).getKode());
                // As on the line above, a spinner left at position 0, the hint, would read index
                // -1 and throw, so a real entry must be selected. For example, position 3 reads
                // jenisItems.get(2).
                pasien.setKelompok(activity.jenisItems.get(activity.jenisSpinner.getSelectedItemPosition() - 1).getNama());
                pasien.setCardNo(activity.nomorKartuInput.getText().toString());
                // Card number and inst number are both read from nomorKartuInput, so they are
                // always equal.
                pasien.setInstNo(activity.nomorKartuInput.getText().toString());
                // Only the first character of the selected insurance code is sent as the type, so
                // code "XY" gives "X". An empty code would make substring throw.
                pasien.setType(activity.asuransiItems.get(activity.asuransiSpinner.getSelectedItemPosition() - 1).getKode().substring(0,1));
                pasien.setTypeName(activity.asuransiItems.get(activity.asuransiSpinner.getSelectedItemPosition() - 1).getNama());
                pasien.setExpDate(activity.dateHelper.getDateLast(false));
                // The responsible party is set to the patient's own full name.
                pasien.setPenanggung(activity.namaLengkapInput.getText().toString());
                // Location is a fixed string, the same for every registration.
                pasien.setLocation("RM RSUD ALIHSAN");
                activity.loadingHelper.showLoading();
                // The result comes back later through ApiCallback with the same pasien. The
                // dialog is dismissed right after the request is queued, not when it finishes.
                activity.apiService.registerNewPatient(username, token, pasien).enqueue(new ApiCallback(activity, 3, pasien));
                dialog.dismiss();
                break;
            }
            case 0: {
                final CustomSnackbar snackbar = (CustomSnackbar) target;
                final View.OnClickListener onClickListener = (View.OnClickListener) payload;
                // The wrapped listener runs first with the same view, and the bar is dismissed
                // with event code 1 only after it returns. If the action throws, no dismiss is
                // dispatched.
                onClickListener.onClick(view);
                snackbar.dispatchDismiss(1);
                break;
            }

        }
    }
}
