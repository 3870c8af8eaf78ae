/*
 * Routes each Retrofit reply or failure to the screen that made the call, choosing the handling by
 * kind and casting target to that screen's class, so kind and target must always be paired to
 * match. List screens go through fill, which refills the screen's list, re-applies its current
 * search through refilter and then showTotal. Save forms go through saved, which turns the reply
 * into a yes or no and shows any server message. Result screens write labels directly. onResponse
 * and onFailure mirror each other per kind: both first release the same spinner or loading view,
 * and every bar ends in style.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.activity.AnggotaKeluargaFormActivity;
import com.nortevan.mobile.activity.AntrianAntrianActivity;
import com.nortevan.mobile.activity.AntrianCekKuotaActivity;
import com.nortevan.mobile.activity.CekKartuPasienActivity;
import com.nortevan.mobile.activity.HandlingErrorActivity;
import com.nortevan.mobile.activity.InformasiKamar2Activity;
import com.nortevan.mobile.activity.InformasiKamar2DetailActivity;
import com.nortevan.mobile.activity.InformasiKamarDetailActivity;
import com.nortevan.mobile.activity.KartuDigitalActivity;
import com.nortevan.mobile.activity.LabHasil2Activity;
import com.nortevan.mobile.activity.LabHasilActivity;
import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.activity.ProfilUpdateActivity;
import com.nortevan.mobile.activity.RadHasil2Activity;
import com.nortevan.mobile.activity.RadHasilActivity;
import com.nortevan.mobile.activity.SidumasUploadActivity;
import com.nortevan.mobile.activity.WbsActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AnggotaKeluargaResponse;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AntrianCekKuotaResponse;
import com.nortevan.mobile.model.AntrianDetailMonitoringResponse;
import com.nortevan.mobile.model.AntrianDetailMonitoringResponseItem;
import com.nortevan.mobile.model.AntrianListResponse;
import com.nortevan.mobile.model.AntrianMonitoringApotekResponse;
import com.nortevan.mobile.model.AntrianMonitoringPendaftaranResponse;
import com.nortevan.mobile.model.AuthLoginResponse;
import com.nortevan.mobile.model.BpjsPesertaPeserta;
import com.nortevan.mobile.model.BpjsPesertaResponse;
import com.nortevan.mobile.model.HandlingErrorResponse;
import com.nortevan.mobile.model.InformasiKamar2DetailResponse;
import com.nortevan.mobile.model.InformasiKamar2Response;
import com.nortevan.mobile.model.InformasiKamarResponse;
import com.nortevan.mobile.model.JadwalDokterResponse;
import com.nortevan.mobile.model.JadwalOperasiRsResponse;
import com.nortevan.mobile.model.LabHasil2Response;
import com.nortevan.mobile.model.LabHasil2ResponseItem;
import com.nortevan.mobile.model.LabHasilResponse;
import com.nortevan.mobile.model.LabHasilResponseItem;
import com.nortevan.mobile.model.Metadata;
import com.nortevan.mobile.model.PasienLamaResponse;
import com.nortevan.mobile.model.PemberitahuanResponse;
import com.nortevan.mobile.model.RadHasil2Response;
import com.nortevan.mobile.model.RadHasil2ResponseItem;
import com.nortevan.mobile.model.RadHasilResponse;
import com.nortevan.mobile.model.RadHasilResponseItem;
import com.nortevan.mobile.model.SidumasResponse;
import com.nortevan.mobile.model.SpinnerItem;
import com.nortevan.mobile.model.WbsResponse;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ErrorSnackbars;
import app.listeners.UiTask;
import app.queue.CovidRoomFragment;
import app.queue.JadwalDokterBpjsFragment;
import app.queue.JadwalDokterEksekutifFragment;
import app.queue.JadwalOperasiRsFragment;
import app.queue.LabFragment;
import app.queue.MonitoringFragment;
import app.queue.NonCovidRoomFragment;
import app.queue.PharmacyDetailFragment;
import app.queue.PharmacyMonitorFragment;
import app.queue.RadiologyDetailFragment;
import app.queue.RegistrationMonitorFragment;
import app.search.SearchFilter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import snackbar.Snackbar;

/**
 * One Retrofit callback shared by many screens; kind selects the request whose result is handled
 * and target holds the screen (activity or fragment) it works on. Every list kind stops the refresh
 * spinner, refills the screen's list, shows "Total N" and swaps the list and the empty view;
 * metadata code 201 goes to Dialog201; a non-2xx status shows the red error snackbar and a
 * failed call the red "503" snackbar.
 */
public class ApiResponseCallback implements Callback {
    /**
     * Selects the branch in onResponse and onFailure. Kinds 0 to 3 and 5 to 26 have their own
     * cases, and every other value takes the default branch.
     */
    public final int kind;
    /**
     * The screen the reply is written into. Each case casts it to its own class, so a wrong
     * pairing with kind fails with ClassCastException when the reply arrives, not when this
     * callback is built.
     */
    public final Object target;

    public ApiResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Retrofit on Android delivers this on the main thread by default, which is why the cases
     * touch views directly.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit gives a body only for a 2xx reply, so body is null otherwise. That is why every
        // case guards result == null before reading its list or metadata.
        Object body = response.body();
        switch (kind) {
            case 0: {
                AnggotaKeluargaActivity activity = (AnggotaKeluargaActivity) target;
                AnggotaKeluargaResponse result = (AnggotaKeluargaResponse) body;
                // The pull-to-refresh spinner is stopped before fill, so it stops whether the
                // reply fills the list or ends in the error bar.
                activity.swipeRefreshLayout.setRefreshing(false);
                // With a null body, fill gets a null list and null metadata; it then shows an
                // empty list, Total 0 and, for a non-2xx status, the error bar.
                fill(response, activity, activity.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        activity.adapter, activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 1: {
                AnggotaKeluargaFormActivity activity = (AnggotaKeluargaFormActivity) target;
                activity.loadingHelper.hideLoading();
                AnggotaKeluargaResponse result = (AnggotaKeluargaResponse) body;
                // On false, saved has already shown the bar, and the form stays open for another
                // try.
                if (saved(response, activity, result == null ? null : result.getMetadata())) {
                    // AnggotaKeluargaActivity reloads on resume and says "Data berhasil disimpan".
                    activity.sessionManager.setRefresh(true);
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                AntrianAntrianActivity activity = (AntrianAntrianActivity) target;
                AntrianListResponse result = (AntrianListResponse) body;
                activity.swipeRefreshLayout.setRefreshing(false);
                // Same list flow as kind 0, with the queue list's own fields.
                fill(response, activity, activity.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        activity.adapter, activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 3: {
                AntrianCekKuotaActivity activity = (AntrianCekKuotaActivity) target;
                AntrianCekKuotaResponse result = (AntrianCekKuotaResponse) body;
                // This screen names its spinner swipeRefresh; the flow is otherwise that of kind
                // 0.
                activity.swipeRefresh.setRefreshing(false);
                fill(response, activity, activity.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        activity.adapter, activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 5: {
                // Second lookup of the card check: the card number as a BPJS card.
                CekKartuPasienActivity activity = (CekKartuPasienActivity) target;
                // The loading view is hidden before any outcome is handled, so it never stays up
                // after this reply.
                activity.loading.hideLoading();
                if (response.isSuccessful()) {
                    BpjsPesertaResponse result = (BpjsPesertaResponse) body;
                    // A null body, a null response or a missing peserta all lead to the blank card
                    // below instead of a NullPointerException.
                    BpjsPesertaPeserta peserta = result == null || result.getResponse() == null ? null : result.getResponse().getPeserta();
                    if (peserta != null) {
                        // Only the medical record number, name and birth date come from the reply,
                        // and an absent MR object gives an empty record number. The birth date
                        // gets " 00:00:00" appended, so the helper receives a date with a time.
                        // The last three lines stay blank.
                        activity.cardLabel.setText("Rekam Medis       : " + (peserta.getMr() == null ? "" : peserta.getMr().getNoMR()) + "\n" +
                                "Nama Pasien       : " + peserta.getNama() + "\n" +
                                "Tanggal Lahir      : " + activity.dateHelper.getBirthDay(peserta.getTglLahir() + " 00:00:00") + "\n" +
                                "Alamat                  : " + "\n" +
                                "Pekerjaan             : " + "\n" +
                                "Golongan Darah : ");
                    } else {
                        // The same six labels with every value empty, so a not-found card shows
                        // the layout but no earlier patient.
                        activity.cardLabel.setText("Rekam Medis       : " + "\n" +
                                "Nama Pasien       : " + "\n" +
                                "Tanggal Lahir      : " + "\n" +
                                "Alamat                  : " + "\n" +
                                "Pekerjaan             : " + "\n" +
                                "Golongan Darah : ");
                    }
                    // Dialog201 sees metadata only on a 2xx reply; the non-2xx branch shows only
                    // the status bar.
                    if (result != null) Dialog201.show(activity, result.getMetadata());
                } else {
                    httpError(activity, response.code());
                }
                break;
            }
            case 6: {
                HandlingErrorActivity activity = (HandlingErrorActivity) target;
                activity.loading.hideLoading();
                HandlingErrorResponse result = (HandlingErrorResponse) body;
                // Success needs a 2xx reply and metadata code 200. The toast uses the application
                // context, which outlives the activity finished on the next step.
                if (response.isSuccessful() && result != null && result.getMetadata() != null && result.getMetadata().getCode() == 200) {
                    // The report is in: say so and leave the crash screen.
                    Toast.makeText(activity.getApplicationContext(), "" + result.getMetadata().getMessage(), Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    // Every other outcome goes to saved only for its messages: a non-2xx status
                    // bar, or the server's message in red. The crash screen stays open.
                    saved(response, activity, result == null ? null : result.getMetadata());
                }
                break;
            }
            case 7: {
                InformasiKamar2Activity activity = (InformasiKamar2Activity) target;
                InformasiKamar2Response result = (InformasiKamar2Response) body;
                activity.swipeRefreshLayout.setRefreshing(false);
                fill(response, activity, activity.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        activity.adapter, activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 8: {
                InformasiKamar2DetailActivity activity = (InformasiKamar2DetailActivity) target;
                InformasiKamar2DetailResponse result = (InformasiKamar2DetailResponse) body;
                activity.swipeRefresh.setRefreshing(false);
                // Kinds 8, 9 and 13 toggle emptyLayout rather than emptyView; fill only needs some
                // View to swap with the list.
                fill(response, activity, activity.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        activity.adapter, activity.totalText, activity.recyclerView, activity.emptyLayout);
                break;
            }
            case 9: {
                InformasiKamarDetailActivity activity = (InformasiKamarDetailActivity) target;
                InformasiKamarResponse result = (InformasiKamarResponse) body;
                activity.swipeRefresh.setRefreshing(false);
                fill(response, activity, activity.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        activity.adapter, activity.totalText, activity.recyclerView, activity.emptyLayout);
                break;
            }
            case 10: {
                // The digital card's patient spinner: the placeholder, then "custCode - name" for
                // each family member; list keeps the members in the same order (position - 1).
                KartuDigitalActivity activity = (KartuDigitalActivity) target;
                // The spinner stops on every reply. A non-2xx reply leaves the patient spinner's
                // earlier entries in place and shows the error bar.
                activity.swiperefreshlayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    AnggotaKeluargaResponse result = (AnggotaKeluargaResponse) body;
                    ArrayList<SpinnerItem> entries = ErrorSnackbars.resetList(activity.list);
                    // The placeholder sits at position 0 with an empty code, which is why member
                    // positions are shifted by one.
                    entries.add(new SpinnerItem("", "-- Silahkan Pilih --"));
                    if (result != null && result.getResponse() != null) {
                        activity.list.addAll(result.getResponse());
                        for (AnggotaKeluargaResponseItem item : activity.list) {
                            entries.add(new SpinnerItem(item.getCustCode(), item.getCustCode() + " - " + item.getName()));
                        }
                    }
                    // A new adapter replaces the old one on each successful load, so the spinner
                    // holds only this reply's members.
                    ArrayAdapter adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, entries);
                    activity.pasien.setAdapter(adapter);
                    if (result != null) Dialog201.show(activity, result.getMetadata());
                } else {
                    httpError(activity, response.code());
                }
                break;
            }
            case 11: {
                LabHasil2Activity activity = (LabHasil2Activity) target;
                LabHasil2Response result = (LabHasil2Response) body;
                activity.swiperefreshlayout.setRefreshing(false);
                // Unlike fill, these result screens skip the search and the total, and only toggle
                // the list itself.
                if (response.isSuccessful()) {
                    // Cleared before the null check, so a missing response list empties the view
                    // rather than keeping old results.
                    activity.list.clear();
                    if (result != null && result.getResponse() != null) activity.list.addAll(result.getResponse());
                    activity.adapter.notifyDataSetChanged();
                    // The header labels come from the first row only. With no rows, they keep
                    // whatever they showed before.
                    if (!activity.list.isEmpty()) {
                        LabHasil2ResponseItem first = (LabHasil2ResponseItem) activity.list.get(0);
                        activity.labelNamaPeserta.setText(first.getCustName());
                        activity.labelTanggal.setText(activity.dateHelper.getDateDay(first.getTglHasil()));
                        activity.labelJk.setText(first.getCustSex());
                        activity.labelDokter.setText(first.getDocName());
                    }
                    // rv is hidden when the adapter reports no rows. This screen has no separate
                    // empty view to show instead.
                    activity.rv.setVisibility(activity.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    if (result != null) Dialog201.show(activity, result.getMetadata());
                } else {
                    httpError(activity, response.code());
                }
                break;
            }
            case 12: {
                LabHasilActivity activity = (LabHasilActivity) target;
                LabHasilResponse result = (LabHasilResponse) body;
                activity.swiperefreshlayout.setRefreshing(false);
                // Same flow as kind 11, over LabHasilResponse rows.
                if (response.isSuccessful()) {
                    activity.list.clear();
                    if (result != null && result.getResponse() != null) activity.list.addAll(result.getResponse());
                    activity.adapter.notifyDataSetChanged();
                    if (!activity.list.isEmpty()) {
                        LabHasilResponseItem first = (LabHasilResponseItem) activity.list.get(0);
                        activity.labelNamaPeserta.setText(first.getCustName());
                        activity.labelTanggal.setText(activity.dateHelper.getDateDay(first.getTglHasil()));
                        activity.labelJk.setText(first.getCustSex());
                        activity.labelDokter.setText(first.getDocName());
                    }
                    activity.rv.setVisibility(activity.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    if (result != null) Dialog201.show(activity, result.getMetadata());
                } else {
                    httpError(activity, response.code());
                }
                break;
            }
            case 13: {
                PemberitahuanActivity activity = (PemberitahuanActivity) target;
                PemberitahuanResponse result = (PemberitahuanResponse) body;
                activity.swipeRefreshLayout.setRefreshing(false);
                fill(response, activity, activity.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        activity.adapter, activity.totalText, activity.recyclerView, activity.emptyLayout);
                break;
            }
            case 14: {
                PendaftaranPasienLamaActivity activity = (PendaftaranPasienLamaActivity) target;
                activity.loadingHelper.hideLoading();
                PasienLamaResponse result = (PasienLamaResponse) body;
                // On success, UiTask kind 4 runs at once on this thread with this callback, so it
                // can reach target. The form is re-enabled only when the save fails.
                if (saved(response, activity, result == null ? null : result.getMetadata())) {
                    new UiTask(4, this).run();
                } else {
                    activity.setFormEnabled(true);
                }
                break;
            }
            case 15: {
                ProfilUpdateActivity activity = (ProfilUpdateActivity) target;
                activity.loadingHelper.hideLoading();
                AuthLoginResponse result = (AuthLoginResponse) body;
                // saved returns true only with non-null metadata of code 200, so result cannot be
                // null inside this branch.
                if (saved(response, activity, result == null ? null : result.getMetadata())) {
                    // The stored user is replaced by the updated one the server sends back.
                    if (result.getResponse() != null) activity.session.setUser(result.getResponse());
                    // UiTask kind 5 runs right away, after the session already holds the new user.
                    new UiTask(5, this).run();
                } else {
                    activity.setFormEnabled(true);
                }
                break;
            }
            case 16: {
                RadHasil2Activity activity = (RadHasil2Activity) target;
                activity.refreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    RadHasil2Response result = (RadHasil2Response) body;
                    RadHasil2ResponseItem item = result == null ? null : result.getResponse();
                    // A null item leaves every label as it was, while Dialog201 still runs on the
                    // metadata.
                    if (item != null) {
                        activity.nameLabel.setText(item.getCustName());
                        activity.dateLabel.setText(activity.dateHelper.getDateDay(item.getTranDate()));
                        activity.genderLabel.setText(item.getCustSex());
                        activity.doctorLabel.setText(item.getDocName());
                        // Kind 16 shows diagnosis and expertise; kind 17 below shows the clinic
                        // and the examination in their place.
                        activity.diagnosisLabel.setText(item.getDiagnosa());
                        activity.examNameLabel.setText(item.getExpertise());
                    }
                    if (result != null) Dialog201.show(activity, result.getMetadata());
                } else {
                    httpError(activity, response.code());
                }
                break;
            }
            case 17: {
                RadHasilActivity activity = (RadHasilActivity) target;
                activity.refreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    RadHasilResponse result = (RadHasilResponse) body;
                    RadHasilResponseItem item = result == null ? null : result.getResponse();
                    if (item != null) {
                        activity.nameLabel.setText(item.getCustName());
                        activity.dateLabel.setText(activity.dateHelper.getDateDay(item.getTranDate()));
                        activity.genderLabel.setText(item.getCustSex());
                        activity.doctorLabel.setText(item.getDocName());
                        activity.policlinicLabel.setText(item.getPolyName());
                        activity.examNameLabel.setText(item.getPemeriksaan());
                    }
                    if (result != null) Dialog201.show(activity, result.getMetadata());
                } else {
                    httpError(activity, response.code());
                }
                break;
            }
            case 18: {
                // The photo is posted to the chat: back to it (onBackPressed clears the stored
                // image); the chat reloads on the realtime event.
                SidumasUploadActivity activity = (SidumasUploadActivity) target;
                activity.loadingHelper.hideLoading();
                SidumasResponse result = (SidumasResponse) body;
                if (saved(response, activity, result == null ? null : result.getMetadata())) {
                    activity.onBackPressed();
                }
                break;
            }
            case 19: {
                WbsActivity activity = (WbsActivity) target;
                activity.loadingHelper.hideLoading();
                WbsResponse result = (WbsResponse) body;
                if (saved(response, activity, result == null ? null : result.getMetadata())) {
                    // Shown in blue, unlike the red failure bars. result is non-null here because
                    // saved returned true.
                    message(activity, "" + result.getMetadata().getMessage(), Color.BLUE);
                    activity.finish();
                }
                break;
            }
            case 20: {
                MonitoringFragment fragment = (MonitoringFragment) target;
                fragment.loadingHelper.hideLoading();
                // The countdown to the next poll starts again with every answer.
                fragment.waitState = fragment.waitSeconds;
                if (response.isSuccessful()) {
                    AntrianDetailMonitoringResponse result = (AntrianDetailMonitoringResponse) body;
                    AntrianDetailMonitoringResponseItem item = result == null ? null : result.getResponse();
                    // A null item leaves the labels and the sibling tabs untouched.
                    if (item != null) {
                        fragment.patientNameLabel.setText(item.getCustName());
                        fragment.serviceDateLabel.setText(fragment.dateHelper.getDateDay(item.getRegDate()));
                        fragment.doctorNameLabel.setText(item.getDocName());
                        fragment.poliNameLabel.setText(item.getPolyName());
                        fragment.queueNumberLabel.setText(item.getQueue());
                        fragment.arrivalTimeLabel.setText(item.getRegTime());
                        fragment.remainingQueueLabel.setText(String.valueOf(item.getSisa()));
                        // The other tabs of the detail show their progress from the same answer.
                        if (LabFragment.instance != null) LabFragment.instance.showLabStatus(item.getElab());
                        if (RadiologyDetailFragment.instance != null) RadiologyDetailFragment.instance.showRadiologyStatus(item.getErad());
                        if (PharmacyDetailFragment.instance != null) PharmacyDetailFragment.instance.showPharmacyStatus(item);
                    }
                    // requireContext and requireActivity throw IllegalStateException if the
                    // fragment has left its activity before the reply arrives.
                    if (result != null) Dialog201.show(fragment.requireContext(), result.getMetadata());
                } else {
                    httpError(fragment.requireActivity(), response.code());
                }
                break;
            }
            case 21: {
                PharmacyMonitorFragment fragment = (PharmacyMonitorFragment) target;
                AntrianMonitoringApotekResponse result = (AntrianMonitoringApotekResponse) body;
                fragment.swipeRefresh.setRefreshing(false);
                // Fragments pass their activity as host, so refilter reads the search box from the
                // whole activity layout, not from the fragment's own view.
                fill(response, fragment.requireActivity(), fragment.queueList, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        fragment.adapter, fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 22: {
                RegistrationMonitorFragment fragment = (RegistrationMonitorFragment) target;
                AntrianMonitoringPendaftaranResponse result = (AntrianMonitoringPendaftaranResponse) body;
                fragment.swipeRefresh.setRefreshing(false);
                fill(response, fragment.requireActivity(), fragment.queueList, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        fragment.adapter, fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 23: {
                CovidRoomFragment fragment = (CovidRoomFragment) target;
                InformasiKamar2Response result = (InformasiKamar2Response) body;
                fragment.swipeRefresh.setRefreshing(false);
                // Kinds 23 and 24 share the InformasiKamar2Response type but fill separate room
                // lists and views.
                fill(response, fragment.requireActivity(), fragment.roomList, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        fragment.adapter, fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 24: {
                NonCovidRoomFragment fragment = (NonCovidRoomFragment) target;
                InformasiKamar2Response result = (InformasiKamar2Response) body;
                fragment.swipeRefresh.setRefreshing(false);
                fill(response, fragment.requireActivity(), fragment.roomList, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        fragment.adapter, fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 25: {
                JadwalDokterBpjsFragment fragment = (JadwalDokterBpjsFragment) target;
                JadwalDokterResponse result = (JadwalDokterResponse) body;
                fragment.refreshLayout.setRefreshing(false);
                // Kinds 25 and 26 read the same JadwalDokterResponse type into their own
                // fragment's items.
                fill(response, fragment.requireActivity(), fragment.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        fragment.adapter, fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 26: {
                JadwalDokterEksekutifFragment fragment = (JadwalDokterEksekutifFragment) target;
                JadwalDokterResponse result = (JadwalDokterResponse) body;
                fragment.refreshLayout.setRefreshing(false);
                fill(response, fragment.requireActivity(), fragment.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        fragment.adapter, fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            default: {
                // Any kind without its own case lands here, so target must then be a
                // JadwalOperasiRsFragment.
                JadwalOperasiRsFragment fragment = (JadwalOperasiRsFragment) target;
                JadwalOperasiRsResponse result = (JadwalOperasiRsResponse) body;
                fragment.refreshLayout.setRefreshing(false);
                fill(response, fragment.requireActivity(), fragment.items, result == null ? null : result.getResponse(), result == null ? null : result.getMetadata(),
                        fragment.adapter, fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
        }
    }

    /**
     * Retrofit calls this when no usable reply came back: a network error, a cancelled call, or a
     * body that could not be converted.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Each failure case first releases the same spinner or loading view as its onResponse
        // case, then reports through failed.
        switch (kind) {
            case 0: {
                AnggotaKeluargaActivity activity = (AnggotaKeluargaActivity) target;
                activity.swipeRefreshLayout.setRefreshing(false);
                // failed hides the list behind the empty view and shows Total 0. items and the
                // adapter keep their rows until the next successful load refills them.
                failed(activity, activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 1:
                ((AnggotaKeluargaFormActivity) target).loadingHelper.hideLoading();
                // Non-list screens pass null views, so failed only shows the 503 bar.
                failed((Activity) target, null, null, null);
                break;
            case 2: {
                AntrianAntrianActivity activity = (AntrianAntrianActivity) target;
                activity.swipeRefreshLayout.setRefreshing(false);
                failed(activity, activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 3: {
                AntrianCekKuotaActivity activity = (AntrianCekKuotaActivity) target;
                activity.swipeRefresh.setRefreshing(false);
                failed(activity, activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 5: {
                CekKartuPasienActivity activity = (CekKartuPasienActivity) target;
                activity.loading.hideLoading();
                // The card text is blanked, so no earlier patient stays on screen after a failed
                // lookup.
                activity.cardLabel.setText("");
                failed(activity, null, null, null);
                break;
            }
            case 6:
                ((HandlingErrorActivity) target).loading.hideLoading();
                failed((Activity) target, null, null, null);
                break;
            case 7: {
                InformasiKamar2Activity activity = (InformasiKamar2Activity) target;
                activity.swipeRefreshLayout.setRefreshing(false);
                failed(activity, activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 8: {
                InformasiKamar2DetailActivity activity = (InformasiKamar2DetailActivity) target;
                activity.swipeRefresh.setRefreshing(false);
                failed(activity, activity.totalText, activity.recyclerView, activity.emptyLayout);
                break;
            }
            case 9: {
                InformasiKamarDetailActivity activity = (InformasiKamarDetailActivity) target;
                activity.swipeRefresh.setRefreshing(false);
                failed(activity, activity.totalText, activity.recyclerView, activity.emptyLayout);
                break;
            }
            case 10:
                ((KartuDigitalActivity) target).swiperefreshlayout.setRefreshing(false);
                failed((Activity) target, null, null, null);
                break;
            case 11:
                ((LabHasil2Activity) target).swiperefreshlayout.setRefreshing(false);
                failed((Activity) target, null, null, null);
                break;
            case 12:
                ((LabHasilActivity) target).swiperefreshlayout.setRefreshing(false);
                failed((Activity) target, null, null, null);
                break;
            case 13: {
                PemberitahuanActivity activity = (PemberitahuanActivity) target;
                activity.swipeRefreshLayout.setRefreshing(false);
                failed(activity, activity.totalText, activity.recyclerView, activity.emptyLayout);
                break;
            }
            // The form is re-enabled so the user can submit again. The reply path does the same
            // only when the save fails.
            case 14:
                ((PendaftaranPasienLamaActivity) target).loadingHelper.hideLoading();
                ((PendaftaranPasienLamaActivity) target).setFormEnabled(true);
                failed((Activity) target, null, null, null);
                break;
            case 15:
                ((ProfilUpdateActivity) target).loadingHelper.hideLoading();
                ((ProfilUpdateActivity) target).setFormEnabled(true);
                failed((Activity) target, null, null, null);
                break;
            case 16:
                ((RadHasil2Activity) target).refreshLayout.setRefreshing(false);
                failed((Activity) target, null, null, null);
                break;
            case 17:
                ((RadHasilActivity) target).refreshLayout.setRefreshing(false);
                failed((Activity) target, null, null, null);
                break;
            case 18:
                ((SidumasUploadActivity) target).loadingHelper.hideLoading();
                failed((Activity) target, null, null, null);
                break;
            case 19:
                ((WbsActivity) target).loadingHelper.hideLoading();
                failed((Activity) target, null, null, null);
                break;
            case 20: {
                MonitoringFragment fragment = (MonitoringFragment) target;
                fragment.loadingHelper.hideLoading();
                // A failed poll resets waitState exactly like an answer does, so the countdown
                // starts again either way.
                fragment.waitState = fragment.waitSeconds;
                failed(fragment.requireActivity(), null, null, null);
                break;
            }
            case 21: {
                PharmacyMonitorFragment fragment = (PharmacyMonitorFragment) target;
                fragment.swipeRefresh.setRefreshing(false);
                // Fragment list screens drop to Total 0 and their empty view, just as the activity
                // list screens do.
                failed(fragment.requireActivity(), fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 22: {
                RegistrationMonitorFragment fragment = (RegistrationMonitorFragment) target;
                fragment.swipeRefresh.setRefreshing(false);
                failed(fragment.requireActivity(), fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 23: {
                CovidRoomFragment fragment = (CovidRoomFragment) target;
                fragment.swipeRefresh.setRefreshing(false);
                failed(fragment.requireActivity(), fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 24: {
                NonCovidRoomFragment fragment = (NonCovidRoomFragment) target;
                fragment.swipeRefresh.setRefreshing(false);
                failed(fragment.requireActivity(), fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 25: {
                JadwalDokterBpjsFragment fragment = (JadwalDokterBpjsFragment) target;
                fragment.refreshLayout.setRefreshing(false);
                failed(fragment.requireActivity(), fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            case 26: {
                JadwalDokterEksekutifFragment fragment = (JadwalDokterEksekutifFragment) target;
                fragment.refreshLayout.setRefreshing(false);
                failed(fragment.requireActivity(), fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
            default: {
                JadwalOperasiRsFragment fragment = (JadwalOperasiRsFragment) target;
                fragment.refreshLayout.setRefreshing(false);
                failed(fragment.requireActivity(), fragment.totalText, fragment.recyclerView, fragment.emptyView);
                break;
            }
        }
    }

    /**
     * Refills the screen's list from a list response: the rows, "Total N" and the list or the
     * empty view; Dialog201 on the metadata. A non-2xx status leaves the list empty and shows the
     * error snackbar.
     */
    static void fill(Response response, Activity host, List items, List received, Metadata metadata,
                     RecyclerView.Adapter adapter, TextView total, View list, View empty) {
        // The list is emptied on every reply, even a non-2xx one, so a failed reload shows no rows
        // from before.
        items.clear();
        if (response.isSuccessful() && received != null) {
            items.addAll(received);
        }
        // The filter publishes its result to the adapter, which redraws.
        refilter(host, (Filterable) adapter);
        // The total is the adapter's count after filtering, not received.size(). For example, 10
        // rows of which 3 match the search give Total 3.
        showTotal(adapter.getItemCount(), total, list, empty);
        // Dialog201 runs only for 2xx replies; a non-2xx status shows only the error bar.
        if (response.isSuccessful()) {
            Dialog201.show(host, metadata);
        } else {
            httpError(host, response.code());
        }
    }

    /**
     * Shows the rows a load just brought through the search its screen shows now: all of them
     * when the search is empty or closed, else the ones that match it.
     */
    public static void refilter(Activity host, Filterable adapter) {
        // findViewById returns null when the host layout has no view with that id. The empty query
        // then shows every row.
        TextView search = host.findViewById(R.id.t3_search);
        String query = search == null ? "" : search.getText().toString();
        // The adapter's filter must be a SearchFilter or this cast throws. performFiltering and
        // publishResults are called directly, so filtering runs on the calling thread rather than
        // through Filter.filter.
        SearchFilter filter = (SearchFilter) adapter.getFilter();
        filter.publishResults(query, filter.performFiltering(query));
    }

    /**
     * Shows exactly one of list and empty: count 0 gives Total 0 with only the empty view. All
     * three views must be non-null.
     */
    public static void showTotal(int count, TextView total, View list, View empty) {
        total.setText("Total " + count);
        if (count > 0) {
            empty.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }
    }

    /**
     * Result of a save: true for metadata code 200. Any other code shows the server's message on
     * the red bar (and Dialog201 handles 201 session messages); a non-2xx status shows the error
     * snackbar.
     */
    static boolean saved(Response response, Activity host, Metadata metadata) {
        // A non-2xx status is reported and ends here, before the metadata is read.
        if (!response.isSuccessful()) {
            httpError(host, response.code());
            return false;
        }
        // A 2xx reply with no metadata counts as not saved and shows nothing.
        if (metadata == null) {
            return false;
        }
        if (metadata.getCode() == 200) {
            return true;
        }
        // Example: metadata code 201 puts its message on the red bar, then Dialog201 gets the same
        // metadata. Prefixing "" turns a null message into the text null.
        message(host, "" + metadata.getMessage(), host.getResources().getColor(R.color.red));
        Dialog201.show(host, metadata);
        return false;
    }

    /** The red top bar with the HTTP status of a non-2xx reply. */
    static void httpError(Activity host, int code) {
        // ErrorSnackbars.create builds the bar from the status code on the activity's root content
        // view; style then colours it red and shows it.
        Snackbar bar = ErrorSnackbars.create("", code, host.findViewById(android.R.id.content));
        style(bar, host.getResources().getColor(R.color.red));
    }

    /** A call that got no reply: the red "503" bar, and list screens drop to the empty view. */
    static void failed(Activity host, TextView total, View list, View empty) {
        // total stands for all three views. A non-null total means list and empty are passed too,
        // and the screen drops to Total 0.
        if (total != null) {
            showTotal(0, total, list, empty);
        }
        // The same 503 text is shown for every failure, whatever the throwable was.
        message(host, "503", host.getResources().getColor(R.color.red));
    }

    /**
     * Builds a bar on the activity's root content view with the given text and background colour,
     * then hands it to style to be shown.
     */
    static void message(Activity host, String text, int color) {
        Snackbar bar = Snackbar.make(host.findViewById(android.R.id.content), text);
        bar.setActionTextColorWhite();
        style(bar, color);
    }

    /**
     * The shared last step for every bar: background, padding and white message text are set, then
     * show; nothing is visible before show.
     */
    static void style(Snackbar bar, int color) {
        View view = bar.view;
        view.setBackgroundColor(color);
        // setPadding takes pixels: 50 at the top and 1 on the other sides.
        view.setPadding(1, 50, 1, 1);
        // The cast needs the bar's R.id.snackbar_text view to be a TextView.
        TextView text = (TextView) view.findViewById(R.id.snackbar_text);
        text.setTextColor(Color.WHITE);
        bar.show();
    }
}
