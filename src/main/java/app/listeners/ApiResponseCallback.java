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
    public final int kind;
    public final Object target;

    public ApiResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        switch (kind) {
            case 0: {
                AnggotaKeluargaActivity a = (AnggotaKeluargaActivity) target;
                AnggotaKeluargaResponse r = (AnggotaKeluargaResponse) body;
                a.swipeRefreshLayout.setRefreshing(false);
                fill(response, a, a.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        a.adapter, a.totalText, a.recyclerView, a.emptyView);
                break;
            }
            case 1: {
                AnggotaKeluargaFormActivity a = (AnggotaKeluargaFormActivity) target;
                a.loadingHelper.hideLoading();
                AnggotaKeluargaResponse r = (AnggotaKeluargaResponse) body;
                if (saved(response, a, r == null ? null : r.getMetadata())) {
                    // AnggotaKeluargaActivity reloads on resume and says "Data berhasil disimpan".
                    a.sessionManager.setRefresh(true);
                    a.onBackPressed();
                }
                break;
            }
            case 2: {
                AntrianAntrianActivity a = (AntrianAntrianActivity) target;
                AntrianListResponse r = (AntrianListResponse) body;
                a.swipeRefreshLayout.setRefreshing(false);
                fill(response, a, a.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        a.adapter, a.totalText, a.recyclerView, a.emptyView);
                break;
            }
            case 3: {
                AntrianCekKuotaActivity a = (AntrianCekKuotaActivity) target;
                AntrianCekKuotaResponse r = (AntrianCekKuotaResponse) body;
                a.swipeRefresh.setRefreshing(false);
                fill(response, a, a.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        a.adapter, a.totalText, a.recyclerView, a.emptyView);
                break;
            }
            case 5: {
                // Second lookup of the card check: the card number as a BPJS card.
                CekKartuPasienActivity a = (CekKartuPasienActivity) target;
                a.loading.hideLoading();
                if (response.isSuccessful()) {
                    BpjsPesertaResponse r = (BpjsPesertaResponse) body;
                    BpjsPesertaPeserta p = r == null || r.getResponse() == null ? null : r.getResponse().getPeserta();
                    if (p != null) {
                        a.cardLabel.setText("Rekam Medis       : " + (p.getMr() == null ? "" : p.getMr().getNoMR()) + "\n" +
                                "Nama Pasien       : " + p.getNama() + "\n" +
                                "Tanggal Lahir      : " + a.dateHelper.getBrithDay(p.getTglLahir() + " 00:00:00") + "\n" +
                                "Alamat                  : " + "\n" +
                                "Pekerjaan             : " + "\n" +
                                "Golongan Darah : ");
                    } else {
                        a.cardLabel.setText("Rekam Medis       : " + "\n" +
                                "Nama Pasien       : " + "\n" +
                                "Tanggal Lahir      : " + "\n" +
                                "Alamat                  : " + "\n" +
                                "Pekerjaan             : " + "\n" +
                                "Golongan Darah : ");
                    }
                    if (r != null) Dialog201.Show(a, r.getMetadata());
                } else {
                    httpError(a, response.code());
                }
                break;
            }
            case 6: {
                HandlingErrorActivity a = (HandlingErrorActivity) target;
                a.loading.hideLoading();
                HandlingErrorResponse r = (HandlingErrorResponse) body;
                if (response.isSuccessful() && r != null && r.getMetadata() != null && r.getMetadata().getCode() == 200) {
                    // The report is in: say so and leave the crash screen.
                    Toast.makeText(a.getApplicationContext(), "" + r.getMetadata().getMessage(), Toast.LENGTH_SHORT).show();
                    a.finish();
                } else {
                    saved(response, a, r == null ? null : r.getMetadata());
                }
                break;
            }
            case 7: {
                InformasiKamar2Activity a = (InformasiKamar2Activity) target;
                InformasiKamar2Response r = (InformasiKamar2Response) body;
                a.swipeRefreshLayout.setRefreshing(false);
                fill(response, a, a.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        a.adapter, a.totalText, a.recyclerView, a.emptyView);
                break;
            }
            case 8: {
                InformasiKamar2DetailActivity a = (InformasiKamar2DetailActivity) target;
                InformasiKamar2DetailResponse r = (InformasiKamar2DetailResponse) body;
                a.swipeRefresh.setRefreshing(false);
                fill(response, a, a.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        a.adapter, a.totalText, a.recyclerView, a.emptyLayout);
                break;
            }
            case 9: {
                InformasiKamarDetailActivity a = (InformasiKamarDetailActivity) target;
                InformasiKamarResponse r = (InformasiKamarResponse) body;
                a.swipeRefresh.setRefreshing(false);
                fill(response, a, a.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        a.adapter, a.totalText, a.recyclerView, a.emptyLayout);
                break;
            }
            case 10: {
                // The digital card's patient spinner: the placeholder, then "custCode - name" for
                // each family member; list keeps the members in the same order (position - 1).
                KartuDigitalActivity a = (KartuDigitalActivity) target;
                a.swiperefreshlayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    AnggotaKeluargaResponse r = (AnggotaKeluargaResponse) body;
                    ArrayList<SpinnerItem> entries = ErrorSnackbars.resetList(a.list);
                    entries.add(new SpinnerItem("", "-- Silahkan Pilih --"));
                    if (r != null && r.getResponse() != null) {
                        a.list.addAll(r.getResponse());
                        for (AnggotaKeluargaResponseItem item : a.list) {
                            entries.add(new SpinnerItem(item.getCustCode(), item.getCustCode() + " - " + item.getName()));
                        }
                    }
                    ArrayAdapter adapter = SpinnerView.setSpinner(a.getApplicationContext(), R.layout.spinner_item, entries);
                    a.pasien.setAdapter(adapter);
                    if (r != null) Dialog201.Show(a, r.getMetadata());
                } else {
                    httpError(a, response.code());
                }
                break;
            }
            case 11: {
                LabHasil2Activity a = (LabHasil2Activity) target;
                LabHasil2Response r = (LabHasil2Response) body;
                a.swiperefreshlayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    a.list.clear();
                    if (r != null && r.getResponse() != null) a.list.addAll(r.getResponse());
                    a.adapter.notifyDataSetChanged();
                    if (!a.list.isEmpty()) {
                        LabHasil2ResponseItem first = (LabHasil2ResponseItem) a.list.get(0);
                        a.label_nama_peserta.setText(first.getCustName());
                        a.label_tanggal.setText(a.dateHelper.getDateDay(first.getTglHasil()));
                        a.label_jk.setText(first.getCustSex());
                        a.label_dokter.setText(first.getDocName());
                    }
                    a.rv.setVisibility(a.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    if (r != null) Dialog201.Show(a, r.getMetadata());
                } else {
                    httpError(a, response.code());
                }
                break;
            }
            case 12: {
                LabHasilActivity a = (LabHasilActivity) target;
                LabHasilResponse r = (LabHasilResponse) body;
                a.swiperefreshlayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    a.list.clear();
                    if (r != null && r.getResponse() != null) a.list.addAll(r.getResponse());
                    a.adapter.notifyDataSetChanged();
                    if (!a.list.isEmpty()) {
                        LabHasilResponseItem first = (LabHasilResponseItem) a.list.get(0);
                        a.label_nama_peserta.setText(first.getCustName());
                        a.label_tanggal.setText(a.dateHelper.getDateDay(first.getTglHasil()));
                        a.label_jk.setText(first.getCustSex());
                        a.label_dokter.setText(first.getDocName());
                    }
                    a.rv.setVisibility(a.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    if (r != null) Dialog201.Show(a, r.getMetadata());
                } else {
                    httpError(a, response.code());
                }
                break;
            }
            case 13: {
                PemberitahuanActivity a = (PemberitahuanActivity) target;
                PemberitahuanResponse r = (PemberitahuanResponse) body;
                a.swipeRefreshLayout.setRefreshing(false);
                fill(response, a, a.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        a.adapter, a.totalText, a.recyclerView, a.emptyLayout);
                break;
            }
            case 14: {
                PendaftaranPasienLamaActivity a = (PendaftaranPasienLamaActivity) target;
                a.loadingHelper.hideLoading();
                PasienLamaResponse r = (PasienLamaResponse) body;
                if (saved(response, a, r == null ? null : r.getMetadata())) {
                    new UiTask(4, this).run();
                } else {
                    a.setFormEnabled(true);
                }
                break;
            }
            case 15: {
                ProfilUpdateActivity a = (ProfilUpdateActivity) target;
                a.loadingHelper.hideLoading();
                AuthLoginResponse r = (AuthLoginResponse) body;
                if (saved(response, a, r == null ? null : r.getMetadata())) {
                    // The stored user is replaced by the updated one the server sends back.
                    if (r.getResponse() != null) a.session.setUser(r.getResponse());
                    new UiTask(5, this).run();
                } else {
                    a.setFormEnabled(true);
                }
                break;
            }
            case 16: {
                RadHasil2Activity a = (RadHasil2Activity) target;
                a.refreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    RadHasil2Response r = (RadHasil2Response) body;
                    RadHasil2ResponseItem item = r == null ? null : r.getResponse();
                    if (item != null) {
                        a.nameLabel.setText(item.getCustName());
                        a.dateLabel.setText(a.dateHelper.getDateDay(item.getTranDate()));
                        a.genderLabel.setText(item.getCustSex());
                        a.doctorLabel.setText(item.getDocName());
                        a.diagnosisLabel.setText(item.getDiagnosa());
                        a.examNameLabel.setText(item.getExpertise());
                    }
                    if (r != null) Dialog201.Show(a, r.getMetadata());
                } else {
                    httpError(a, response.code());
                }
                break;
            }
            case 17: {
                RadHasilActivity a = (RadHasilActivity) target;
                a.refreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    RadHasilResponse r = (RadHasilResponse) body;
                    RadHasilResponseItem item = r == null ? null : r.getResponse();
                    if (item != null) {
                        a.nameLabel.setText(item.getCustName());
                        a.dateLabel.setText(a.dateHelper.getDateDay(item.getTranDate()));
                        a.genderLabel.setText(item.getCustSex());
                        a.doctorLabel.setText(item.getDocName());
                        a.policlinicLabel.setText(item.getPolyName());
                        a.examNameLabel.setText(item.getPemeriksaan());
                    }
                    if (r != null) Dialog201.Show(a, r.getMetadata());
                } else {
                    httpError(a, response.code());
                }
                break;
            }
            case 18: {
                // The photo is posted to the chat: back to it (onBackPressed clears the stored
                // image); the chat reloads on the realtime event.
                SidumasUploadActivity a = (SidumasUploadActivity) target;
                a.loadingHelper.hideLoading();
                SidumasResponse r = (SidumasResponse) body;
                if (saved(response, a, r == null ? null : r.getMetadata())) {
                    a.onBackPressed();
                }
                break;
            }
            case 19: {
                WbsActivity a = (WbsActivity) target;
                a.loadingHelper.hideLoading();
                WbsResponse r = (WbsResponse) body;
                if (saved(response, a, r == null ? null : r.getMetadata())) {
                    message(a, "" + r.getMetadata().getMessage(), Color.BLUE);
                    a.finish();
                }
                break;
            }
            case 20: {
                MonitoringFragment f = (MonitoringFragment) target;
                f.loadingHelper.hideLoading();
                // The countdown to the next poll starts again with every answer.
                f.waitState = f.waitSeconds;
                if (response.isSuccessful()) {
                    AntrianDetailMonitoringResponse r = (AntrianDetailMonitoringResponse) body;
                    AntrianDetailMonitoringResponseItem item = r == null ? null : r.getResponse();
                    if (item != null) {
                        f.patientNameLabel.setText(item.getCustName());
                        f.serviceDateLabel.setText(f.dateHelper.getDateDay(item.getRegDate()));
                        f.doctorNameLabel.setText(item.getDocName());
                        f.poliNameLabel.setText(item.getPolyName());
                        f.queueNumberLabel.setText(item.getQueue());
                        f.arrivalTimeLabel.setText(item.getRegTime());
                        f.remainingQueueLabel.setText(String.valueOf(item.getSisa()));
                        // The other tabs of the detail show their progress from the same answer.
                        if (LabFragment.instance != null) LabFragment.instance.showLabStatus(item.getElab());
                        if (RadiologyDetailFragment.instance != null) RadiologyDetailFragment.instance.showRadiologyStatus(item.getErad());
                        if (PharmacyDetailFragment.instance != null) PharmacyDetailFragment.instance.showPharmacyStatus(item);
                    }
                    if (r != null) Dialog201.Show(f.requireContext(), r.getMetadata());
                } else {
                    httpError(f.requireActivity(), response.code());
                }
                break;
            }
            case 21: {
                PharmacyMonitorFragment f = (PharmacyMonitorFragment) target;
                AntrianMonitoringApotekResponse r = (AntrianMonitoringApotekResponse) body;
                f.swipeRefresh.setRefreshing(false);
                fill(response, f.requireActivity(), f.queueList, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        f.adapter, f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 22: {
                RegistrationMonitorFragment f = (RegistrationMonitorFragment) target;
                AntrianMonitoringPendaftaranResponse r = (AntrianMonitoringPendaftaranResponse) body;
                f.swipeRefresh.setRefreshing(false);
                fill(response, f.requireActivity(), f.queueList, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        f.adapter, f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 23: {
                CovidRoomFragment f = (CovidRoomFragment) target;
                InformasiKamar2Response r = (InformasiKamar2Response) body;
                f.swipeRefresh.setRefreshing(false);
                fill(response, f.requireActivity(), f.roomList, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        f.adapter, f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 24: {
                NonCovidRoomFragment f = (NonCovidRoomFragment) target;
                InformasiKamar2Response r = (InformasiKamar2Response) body;
                f.swipeRefresh.setRefreshing(false);
                fill(response, f.requireActivity(), f.roomList, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        f.adapter, f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 25: {
                JadwalDokterBpjsFragment f = (JadwalDokterBpjsFragment) target;
                JadwalDokterResponse r = (JadwalDokterResponse) body;
                f.refreshLayout.setRefreshing(false);
                fill(response, f.requireActivity(), f.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        f.adapter, f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 26: {
                JadwalDokterEksekutifFragment f = (JadwalDokterEksekutifFragment) target;
                JadwalDokterResponse r = (JadwalDokterResponse) body;
                f.refreshLayout.setRefreshing(false);
                fill(response, f.requireActivity(), f.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        f.adapter, f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            default: {
                JadwalOperasiRsFragment f = (JadwalOperasiRsFragment) target;
                JadwalOperasiRsResponse r = (JadwalOperasiRsResponse) body;
                f.refreshLayout.setRefreshing(false);
                fill(response, f.requireActivity(), f.items, r == null ? null : r.getResponse(), r == null ? null : r.getMetadata(),
                        f.adapter, f.totalText, f.recyclerView, f.emptyView);
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 0: {
                AnggotaKeluargaActivity a = (AnggotaKeluargaActivity) target;
                a.swipeRefreshLayout.setRefreshing(false);
                failed(a, a.totalText, a.recyclerView, a.emptyView);
                break;
            }
            case 1:
                ((AnggotaKeluargaFormActivity) target).loadingHelper.hideLoading();
                failed((Activity) target, null, null, null);
                break;
            case 2: {
                AntrianAntrianActivity a = (AntrianAntrianActivity) target;
                a.swipeRefreshLayout.setRefreshing(false);
                failed(a, a.totalText, a.recyclerView, a.emptyView);
                break;
            }
            case 3: {
                AntrianCekKuotaActivity a = (AntrianCekKuotaActivity) target;
                a.swipeRefresh.setRefreshing(false);
                failed(a, a.totalText, a.recyclerView, a.emptyView);
                break;
            }
            case 5: {
                CekKartuPasienActivity a = (CekKartuPasienActivity) target;
                a.loading.hideLoading();
                a.cardLabel.setText("");
                failed(a, null, null, null);
                break;
            }
            case 6:
                ((HandlingErrorActivity) target).loading.hideLoading();
                failed((Activity) target, null, null, null);
                break;
            case 7: {
                InformasiKamar2Activity a = (InformasiKamar2Activity) target;
                a.swipeRefreshLayout.setRefreshing(false);
                failed(a, a.totalText, a.recyclerView, a.emptyView);
                break;
            }
            case 8: {
                InformasiKamar2DetailActivity a = (InformasiKamar2DetailActivity) target;
                a.swipeRefresh.setRefreshing(false);
                failed(a, a.totalText, a.recyclerView, a.emptyLayout);
                break;
            }
            case 9: {
                InformasiKamarDetailActivity a = (InformasiKamarDetailActivity) target;
                a.swipeRefresh.setRefreshing(false);
                failed(a, a.totalText, a.recyclerView, a.emptyLayout);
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
                PemberitahuanActivity a = (PemberitahuanActivity) target;
                a.swipeRefreshLayout.setRefreshing(false);
                failed(a, a.totalText, a.recyclerView, a.emptyLayout);
                break;
            }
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
                MonitoringFragment f = (MonitoringFragment) target;
                f.loadingHelper.hideLoading();
                f.waitState = f.waitSeconds;
                failed(f.requireActivity(), null, null, null);
                break;
            }
            case 21: {
                PharmacyMonitorFragment f = (PharmacyMonitorFragment) target;
                f.swipeRefresh.setRefreshing(false);
                failed(f.requireActivity(), f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 22: {
                RegistrationMonitorFragment f = (RegistrationMonitorFragment) target;
                f.swipeRefresh.setRefreshing(false);
                failed(f.requireActivity(), f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 23: {
                CovidRoomFragment f = (CovidRoomFragment) target;
                f.swipeRefresh.setRefreshing(false);
                failed(f.requireActivity(), f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 24: {
                NonCovidRoomFragment f = (NonCovidRoomFragment) target;
                f.swipeRefresh.setRefreshing(false);
                failed(f.requireActivity(), f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 25: {
                JadwalDokterBpjsFragment f = (JadwalDokterBpjsFragment) target;
                f.refreshLayout.setRefreshing(false);
                failed(f.requireActivity(), f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            case 26: {
                JadwalDokterEksekutifFragment f = (JadwalDokterEksekutifFragment) target;
                f.refreshLayout.setRefreshing(false);
                failed(f.requireActivity(), f.totalText, f.recyclerView, f.emptyView);
                break;
            }
            default: {
                JadwalOperasiRsFragment f = (JadwalOperasiRsFragment) target;
                f.refreshLayout.setRefreshing(false);
                failed(f.requireActivity(), f.totalText, f.recyclerView, f.emptyView);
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
        items.clear();
        if (response.isSuccessful() && received != null) {
            items.addAll(received);
        }
        // The filter publishes its result to the adapter, which redraws.
        refilter(host, (Filterable) adapter);
        showTotal(adapter.getItemCount(), total, list, empty);
        if (response.isSuccessful()) {
            Dialog201.Show(host, metadata);
        } else {
            httpError(host, response.code());
        }
    }

    /**
     * Shows the rows a load just brought through the search its screen shows now: all of them
     * when the search is empty or closed, else the ones that match it.
     */
    public static void refilter(Activity host, Filterable adapter) {
        TextView search = host.findViewById(R.id.t3_search);
        String query = search == null ? "" : search.getText().toString();
        SearchFilter filter = (SearchFilter) adapter.getFilter();
        filter.publishResults(query, filter.performFiltering(query));
    }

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
        if (!response.isSuccessful()) {
            httpError(host, response.code());
            return false;
        }
        if (metadata == null) {
            return false;
        }
        if (metadata.getCode() == 200) {
            return true;
        }
        message(host, "" + metadata.getMessage(), host.getResources().getColor(R.color.red));
        Dialog201.Show(host, metadata);
        return false;
    }

    /** The red top bar with the HTTP status of a non-2xx reply. */
    static void httpError(Activity host, int code) {
        Snackbar bar = ErrorSnackbars.create("", code, host.findViewById(android.R.id.content));
        style(bar, host.getResources().getColor(R.color.red));
    }

    /** A call that got no reply: the red "503" bar, and list screens drop to the empty view. */
    static void failed(Activity host, TextView total, View list, View empty) {
        if (total != null) {
            showTotal(0, total, list, empty);
        }
        message(host, "503", host.getResources().getColor(R.color.red));
    }

    static void message(Activity host, String text, int color) {
        Snackbar bar = Snackbar.make(host.findViewById(android.R.id.content), text);
        bar.setActionTextColorWhite();
        style(bar, color);
    }

    static void style(Snackbar bar, int color) {
        View view = bar.view;
        view.setBackgroundColor(color);
        view.setPadding(1, 50, 1, 1);
        TextView text = (TextView) view.findViewById(R.id.snackbar_text);
        text.setTextColor(Color.WHITE);
        bar.show();
    }
}
