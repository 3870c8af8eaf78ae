package listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianAntrianActivity;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;
import com.nortevan.mobile.activity.AntrianDetailActivity;
import com.nortevan.mobile.activity.CekKartuPasienActivity;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AntrianBatalResponse;
import com.nortevan.mobile.model.JadwalDokterResponse;
import com.nortevan.mobile.model.JadwalDokterResponseItem;
import com.nortevan.mobile.model.PasienBaru;
import com.nortevan.mobile.model.PasienBaruResponse;
import com.nortevan.mobile.model.PasienResponse;
import com.nortevan.mobile.model.PoliResponse;
import com.nortevan.mobile.model.PoliResponseItem;
import com.nortevan.mobile.model.SidumasResponse;
import com.nortevan.mobile.model.SidumasResponseItem;
import com.nortevan.mobile.model.SpinnerItem;

import app.queue.MonitoringFragment;
import util.FutureUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

// One callback class shared by several requests; "kind" selects which request's result is handled.
public final class ApiCallback implements oc.k_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The meaning of target and extra depends on kind, and each branch casts them without checks,
     * so a mismatched pair throws ClassCastException. Kind 0 takes an AntrianDaftarBpjsActivity
     * and an ArrayList<SpinnerItem>. Kind 1 takes an AntrianDaftarUmumActivity and a day name.
     * Kind 2 takes a CekKartuPasienActivity and a card number. Kind 3 takes a
     * PendaftaranPasienBaruActivity and a PasienBaru. Kind 4 takes a SidumasActivity and a String.
     * Kind 5 takes a MonitoringFragment and a Dialog. Kinds 6 and 7 take a CompletableFuture as
     * extra. Any other kind takes an oc.p_2 target and an oc.k_2 extra.
     */
    public ApiCallback(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void h(oc.h_2 call, oc.w0_2 apiResponse) {
        switch (kind) {

            case 0: {
                // statusCode is only read in the branch where apiResponse.a.h() is false, where it
                // goes to ErrorSnackbars.
                int statusCode = apiResponse.a.u;

                final AntrianDaftarBpjsActivity activity = ((AntrianDaftarBpjsActivity) target);
                // Loading is hidden before the outcome is checked, so it is cleared on every path.
                activity.loadingHelper.hideLoading();
                if (apiResponse.a.h()) {
                    PoliResponse data = ((PoliResponse) apiResponse.b);
                    if (data.getResponse() != null) {
                        // New items are added to the existing poliItems list. extra then receives
                        // one SpinnerItem of code and name for every entry in poliItems.
                        activity.poliItems.addAll(data.getResponse());
                        for (PoliResponseItem item : activity.poliItems) {
                            ((ArrayList<SpinnerItem>) extra).add(new SpinnerItem(item.getPolyCode(), item.getName()));
                        }
                    }
                    // The adapter is rebuilt even when the response list is null, so the spinner
                    // shows whatever extra already holds.
                    ArrayAdapter adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, ((ArrayList<SpinnerItem>) extra));
                    activity.poliSpinner.setAdapter(adapter);

                    // Doctors belong to the previously chosen poli, so the list is emptied
                    // whenever the poli list loads.
                    activity.dokterItems.clear();
                    activity.dokterAdapter.notifyDataSetChanged();

                    Dialog201.Show(activity.getApplicationContext(), data.getMetadata());
                } else {
                    o2.m_2 mySnackbar = ErrorSnackbars.create("", statusCode,
                            activity.findViewById(android.R.id.content));
                    int color = activity.getResources().getColor(R.color.red);
                    View sbView = mySnackbar.b;
                    sbView.setBackgroundColor(color);
                    // setPadding takes left, top, right and bottom in pixels, so this gives a 50
                    // px top inset and 1 px on the other sides.
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.e();

                }
                break;
            }
            case 1: {
                int statusCode = apiResponse.a.u;

                final AntrianDaftarUmumActivity activity = ((AntrianDaftarUmumActivity) target);
                activity.loadingHelper.hideLoading();


                // This runs before the status check, so failed responses are logged too. Gson
                // writes a null body as the text "null".
                System.out.println("getJadwalDokterRs=>" + new Gson().toJson(apiResponse.b));

                if (apiResponse.a.h()) {
                    if (apiResponse.a.h()) {
                        JadwalDokterResponse data = ((JadwalDokterResponse) apiResponse.b);
                        if (data.getResponse() != null) {
                            // str is set only when extra matches a day name. The check is a
                            // case-sensitive equals on lowercase names, so "Senin" or "jumat "
                            // matches nothing and every item's jadwal stays "-". A null extra
                            // throws NullPointerException on the first item.
                            String str = "-";
                            for (JadwalDokterResponseItem item : data.getResponse()) {
                                if (((String) extra).equals("senin")) {
                                    str = item.getSenin();
                                } else if (((String) extra).equals("selasa")) {
                                    str = item.getSelasa();
                                } else if (((String) extra).equals("rabu")) {
                                    str = item.getRabu();
                                } else if (((String) extra).equals("kamis")) {
                                    str = item.getKamis();
                                } else if (((String) extra).equals("jumat")) {
                                    str = item.getJumat();
                                } else if (((String) extra).equals("sabtu")) {
                                    str = item.getSabtu();
                                } else if (((String) extra).equals("minggu")) {
                                    str = item.getMinggu();
                                }

                                item.setJadwal(str);

                                // Items are appended to dokterItems; this branch never clears it
                                // first.
                                activity.dokterItems.add(item);
                                activity.dokterAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                } else {
                    o2.m_2 mySnackbar = ErrorSnackbars.create("", statusCode,
                            activity.findViewById(android.R.id.content));
                    int color = activity.getResources().getColor(R.color.red);
                    View sbView = mySnackbar.b;
                    sbView.setBackgroundColor(color);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.e();
                }
                break;
            }
            case 2: {
                int statusCode = apiResponse.a.u;
                final CekKartuPasienActivity activity = ((CekKartuPasienActivity) target);
                activity.loading.hideLoading();
                // The card image is reset before the branch, for every outcome.
                activity.cardImage.setBackgroundResource(R.drawable.img_kartu_pasien1);
                if (apiResponse.a.h()) {
                    PasienResponse data = ((PasienResponse) apiResponse.b);
                    if (data.getResponse() != null) {
                        activity.cardLabel.setText("Rekam Medis       : " + data.getResponse().getCustCode() + "\n" +
                                "Nama Pasien       : " + data.getResponse().getName() + "\n" +
                                "Tanggal Lahir      : " + (activity.dateHelper.getBrithDay(data.getResponse().getBirthDate())) + "\n" +
                                "Alamat                  : " + data.getResponse().getAddress() + "\n" +
                                "Pekerjaan             : " + data.getResponse().getJob() + "\n" +
                                "Golongan Darah : " + data.getResponse().getBlood());
                    } else {

                        // A null response with a passing apiResponse.a.h() starts a second request
                        // with the card number from extra and today's date.
                        String kartu = (String) extra;
                        //login Auth
                        String useridAuth = androidx.activity.i_2.n(activity.session);
                        String tokenAuth = activity.session.getUser().getToken();

                        final Date currentDate = Calendar.getInstance().getTime();
                        // The date is formatted as four-digit year, two-digit month and two-digit
                        // day, in the device's default time zone.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String reportDate = dateFormat.format(currentDate);

                        // Loading is shown again for the second request. Its result goes to a
                        // different callback, so nothing below hides it.
                        activity.loading.showLoading();
                        activity.apiService.submitPatientCard(useridAuth, tokenAuth, kartu, reportDate).r(new androidx.fragment.app.k_2(5, (CekKartuPasienActivity) target));

                    }
                    // This still runs after the second request has been started.
                    Dialog201.Show(((CekKartuPasienActivity) target), data.getMetadata());
                } else {
                    // When apiResponse.a.h() is false, the field labels stay and the values are
                    // blanked. No snackbar is shown in this case.
                    activity.cardLabel.setText("Rekam Medis       : " + "\n" +
                            "Nama Pasien       : " + "\n" +
                            "Tanggal Lahir      : " + "\n" +
                            "Alamat                  : " + "\n" +
                            "Pekerjaan             : " + "\n" +
                            "Golongan Darah : ");

                }
                break;
            }
            case 3: {
                int statusCode = apiResponse.a.u;

                final PendaftaranPasienBaruActivity activity = ((PendaftaranPasienBaruActivity) target);
                activity.loadingHelper.hideLoading();
                if (apiResponse.a.h()) {
                    PasienBaruResponse data = ((PasienBaruResponse) apiResponse.b);
                    if (data.getMetadata() != null) {
                        // Only a metadata code of 200 sets the refresh flag and closes the screen.
                        // Any other code only shows the message.
                        if (data.getMetadata().getCode() == 200) {
                            activity.sessionManager.setRefresh(true);
                            activity.finish();
                        } else {
                            // Prefixing "" turns a null message into the text "null" instead of
                            // throwing.
                            o2.m_2 mySnackbar = o2.m_2.b(activity.findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                            mySnackbar.d();
                            int color = activity.getResources().getColor(R.color.red);
                            View sbView = mySnackbar.b;
                            sbView.setBackgroundColor(color);
                            sbView.setPadding(1,50,1,1);
                            TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            mySnackbar.e();

                        }
                        // These calls also run after finish(), because finish() does not stop the
                        // rest of this method.
                        Dialog201.Show(activity, data.getMetadata());
                        Dialog201.ShowPasienLama(activity, data.getMetadata(), (PasienBaru) extra);
                    }
                } else {
                    o2.m_2 mySnackbar = ErrorSnackbars.create("", statusCode, activity.findViewById(android.R.id.content));
                    int color = activity.getResources().getColor(R.color.red);
                    View sbView = mySnackbar.b;
                    sbView.setBackgroundColor(color);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.e();

                }

                break;

            }
            case 4: {
                int statusCode = apiResponse.a.u;

                // This kind has no loading overlay. The swipe refresh indicator is stopped after
                // both branches.
                if (apiResponse.a.h()) {

                    ((SidumasActivity) target).messageList.clear();

                    SidumasResponse data = ((SidumasResponse) apiResponse.b);
                    if (data.getResponse() != null) {
                        ((SidumasActivity) target).messageList.addAll(data.getResponse());

                        // Only the first message's ticket number is used, and only when the list
                        // is non-empty. An empty or null list opens the chat dialog instead.
                        if (((SidumasActivity) target).messageList.size() > 0) {

                            ((SidumasActivity) target).ticketNo = ((SidumasResponseItem) ((SidumasActivity) target).messageList.get(0)).getTicketNo();
                            // The room name is the MD5 of ticketNo followed by extra. For example,
                            // ticketNo "T1" and extra "abc" hash "T1abc". A null extra appends
                            // "null".
                            String tiketMd5 = WordUtils.getMd5(((SidumasActivity) target).ticketNo + (String) extra);
                            ((SidumasActivity) target).socket.o(tiketMd5, ((SidumasActivity) target).roomListener);
                            ((SidumasActivity) target).socket.q(tiketMd5, ((SidumasActivity) target).roomListener);

                            ((SidumasActivity) target).chatDialog.dismiss();
                        } else {
                            SidumasActivity.showChatDialog(((SidumasActivity) target));
                        }
                    } else {
                        SidumasActivity.showChatDialog(((SidumasActivity) target));
                    }

                    ((SidumasActivity) target).ticketAdapter.c();
                    //scrolling bottom
                    if (((SidumasActivity) target).ticketAdapter.a() > 0) {
                        ((SidumasActivity) target).recyclerView.setVisibility(View.VISIBLE);
                        ((SidumasActivity) target).recyclerView.g0(((SidumasActivity) target).ticketAdapter.a() - 1);
                    } else {
                        ((SidumasActivity) target).recyclerView.setVisibility(View.GONE);
                    }

                    Dialog201.Show(((SidumasActivity) target), data.getMetadata());
                } else {
                    ((SidumasActivity) target).recyclerView.setVisibility(View.GONE);
                    o2.m_2 mySnackbar = ErrorSnackbars.create("", statusCode, ((SidumasActivity) target).findViewById(android.R.id.content));
                    View sbView = mySnackbar.b;
                    sbView.setBackgroundColor(Color.RED);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.e();
                }

                ((SidumasActivity) target).swipeRefreshLayout.setRefreshing(false);
                break;
            }
            case 5: {
                int statusCode = apiResponse.a.u;
                final MonitoringFragment activity = ((MonitoringFragment) target);
                activity.loadingHelper.hideLoading();
                // The wait counter is reset and the dialog in extra is dismissed before the
                // outcome is checked, so both happen on every response.
                activity.waitState = activity.waitSeconds;
                ((Dialog) extra).dismiss();

                if (apiResponse.a.h()) {
                    final AntrianBatalResponse data = ((AntrianBatalResponse) apiResponse.b);
                    if (data.getMetadata() != null) {
                        if (data.getMetadata().getCode() == 200) {
                            o2.m_2 mySnackbar = o2.m_2.b(activity.i().findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                            mySnackbar.d();
                            View sbView = mySnackbar.b;
                            sbView.setBackgroundColor(Color.BLUE);
                            sbView.setPadding(1,50,1,1);
                            TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            mySnackbar.e();

                            // Both static instances must be set when code 200 arrives, or this
                            // throws NullPointerException.
                            AntrianDetailActivity.instance.onBackPressed();
                            AntrianAntrianActivity.instance.loadData();

                        } else if (data.getMetadata().getCode() == 201) {
                            o2.m_2 mySnackbar = o2.m_2.b(activity.i().findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                            mySnackbar.d();
                            View sbView = mySnackbar.b;
                            sbView.setBackgroundColor(Color.RED);
                            sbView.setPadding(1,50,1,1);
                            TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            mySnackbar.e();

                        }
                    }
                    Dialog201.Show(activity.l(), data.getMetadata());
                } else {
                    o2.m_2 mySnackbar = ErrorSnackbars.create("", statusCode,
                            activity.i().findViewById(android.R.id.content));
                    View sbView = mySnackbar.b;
                    sbView.setBackgroundColor(Color.RED);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.e();
                }
                break;
            }
            case 6: {
                // The future gets the body only when apiResponse.a.h() holds. Otherwise it is
                // completed through completeWithHttpError with the whole response wrapped.
                if (apiResponse.a.h()) {
                    FutureUtil.complete((CompletableFuture) extra, apiResponse.b);
                } else {
                    FutureUtil.completeWithHttpError((CompletableFuture) extra, new oc.r_2(apiResponse));
                }
                break;
            }
            case 7: {
                // Kind 7 passes the whole response, not just the body, whatever its status, so the
                // caller does its own checking.
                FutureUtil.complete((CompletableFuture) extra, apiResponse);
                break;
            }
            // Kinds outside 0 to 7 are passed on through target.s together with the callback held
            // in extra.
            default: {
                ((oc.p_2) target).s.execute(new androidx.emoji2.text.m_2(this,
                        (oc.k_2) extra, apiResponse, 3));
                break;
            }
        }
    }

    /**
     * The failure path always shows the literal text "503", whatever the Throwable, timeouts
     * included.
     */
    @Override
    public final void n(oc.h_2 call, Throwable t) {
        switch (kind) {
            case 0: {
                int status = AntrianDaftarBpjsActivity.DEFAULT_INDEX;
                t.toString();
                final AntrianDaftarBpjsActivity activity = ((AntrianDaftarBpjsActivity) target);
                activity.loadingHelper.hideLoading();

                // The doctor list is also emptied on failure, so no stale schedule remains for the
                // poli.
                activity.dokterItems.clear();
                activity.dokterAdapter.notifyDataSetChanged();
                o2.m_2 mySnackbar = o2.m_2.b(activity.findViewById(android.R.id.content), "503");
                mySnackbar.d();
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.b;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.e();
                break;

            }
            case 1: {
                int status = AntrianDaftarUmumActivity.initialIndex;
                t.toString();
                final AntrianDaftarUmumActivity activity = ((AntrianDaftarUmumActivity) target);
                activity.loadingHelper.hideLoading();

                o2.m_2 mySnackbar = o2.m_2.b(activity.findViewById(android.R.id.content), "503");
                mySnackbar.d();
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.b;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.e();
                break;

            }
            case 2: {
                int status = CekKartuPasienActivity.DEFAULT_FLAGS;
                t.toString();
                final CekKartuPasienActivity activity = ((CekKartuPasienActivity) target);
                activity.loading.hideLoading();
                // On failure the whole label is emptied, including the field names that the other
                // branch keeps.
                activity.cardLabel.setText("");
                o2.m_2 mySnackbar = o2.m_2.b(activity.findViewById(android.R.id.content), "503");
                mySnackbar.d();
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.b;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.e();
                break;

            }
            case 3: {
                int status = PendaftaranPasienBaruActivity.NO_STEP;
                t.toString();
                final PendaftaranPasienBaruActivity activity = ((PendaftaranPasienBaruActivity) target);
                activity.loadingHelper.hideLoading();

                o2.m_2 mySnackbar = o2.m_2.b(activity.findViewById(android.R.id.content), "503");
                mySnackbar.d();
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.b;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.e();
                break;

            }
            case 4: {
                SidumasActivity instance = SidumasActivity.instance;
                t.toString();
                ((SidumasActivity) target).swipeRefreshLayout.setRefreshing(false);
                ((SidumasActivity) target).recyclerView.setVisibility(View.GONE);
                o2.m_2 mySnackbar = o2.m_2.b(((SidumasActivity) target).findViewById(android.R.id.content), "503");
                mySnackbar.d();
                View sbView = mySnackbar.b;
                sbView.setBackgroundColor(Color.RED);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.e();

                break;

            }
            case 5: {
                MonitoringFragment instance = MonitoringFragment.instance;
                t.toString();

                final MonitoringFragment activity = ((MonitoringFragment) target);
                // As in h(), the wait counter is reset and the dialog dismissed before loading is
                // hidden.
                activity.waitState = activity.waitSeconds;
                ((Dialog) extra).dismiss();
                activity.loadingHelper.hideLoading();
                o2.m_2 mySnackbar = o2.m_2.b(activity.i().findViewById(android.R.id.content), "503");
                mySnackbar.d();
                int color = activity.q().getColor(R.color.red);
                View sbView = mySnackbar.b;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.e();
                break;

            }
            case 6: {
                // Both future-backed kinds fail their future with the original Throwable.
                FutureUtil.completeExceptionally((CompletableFuture) extra, t);
                break;
            }
            case 7: {
                FutureUtil.completeExceptionally(((CompletableFuture) extra), t);
                break;
            }
            default: {
                ((oc.p_2) target).s.execute(new androidx.emoji2.text.m_2(this,
                        ((oc.k_2) extra), t, 4));
            }
        }
    }
}
