/*
 * Routes the result of several different Retrofit requests to the screen that sent each one, using
 * the kind value to pick a branch that casts target and extra to the types that request needs.
 * onResponse reads the body into that screen's lists, labels or state when the HTTP status is 2xx.
 * For other statuses most kinds show a red snackbar built by ErrorSnackbars from the status code.
 * onFailure runs when no response arrived, and for every handled kind it shows a red snackbar with
 * the text "503". Kind 2 can start a second request, and kind 5 reaches two other activities
 * through their static instance fields.
 */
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

import app.listeners.ErrorSnackbars;
import snackbar.Snackbar;
import app.queue.MonitoringFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import app.listeners.ApiResponseCallback;
import com.nortevan.mobile.helper.Utils;

// One callback class shared by several requests; "kind" selects which request's result is handled.
public final class ApiCallback implements retrofit2.Callback {
    /**
     * Selects the branch in both onResponse and onFailure. Only 0 to 5 are handled; there is no
     * default branch, so any other value makes both methods do nothing.
     */
    public final int kind;
    /**
     * The screen whose views and fields are updated. It is cast again on every call, so its type
     * must match kind for the whole life of the callback.
     */
    public final Object target;
    /**
     * Per-kind payload. For kind 0 it is a list that is appended to in place, so the caller's list
     * keeps every item added by successful responses.
     */
    public final Object extra;

    /**
     * The meaning of target and extra depends on kind, and each branch casts them without checks,
     * so a mismatched pair throws ClassCastException. Kind 0 takes an AntrianDaftarBpjsActivity
     * and an ArrayList<SpinnerItem>. Kind 1 takes an AntrianDaftarUmumActivity and a day name.
     * Kind 2 takes a CekKartuPasienActivity and a card number. Kind 3 takes a
     * PendaftaranPasienBaruActivity and a PasienBaru. Kind 4 takes a SidumasActivity and a String.
     * Kind 5 takes a MonitoringFragment and a Dialog. Any other kind is ignored.
     */
    public ApiCallback(Object target, int kind, Object extra) {
        // The argument order is target, kind, extra, which differs from the field declaration
        // order; swapping target and extra still compiles because both are Object.
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Retrofit calls this once an HTTP response arrives, including 4xx and 5xx statuses, so each
     * branch uses isSuccessful to split 2xx results from error statuses.
     */
    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response apiResponse) {
        switch (kind) {

            case 0: {
                // statusCode is only read when the response is not successful, where it goes to
                // ErrorSnackbars.
                int statusCode = apiResponse.code();

                // Loading is hidden before the status is checked, so the indicator is cleared on
                // both the success path and the error path.
                final AntrianDaftarBpjsActivity activity = ((AntrianDaftarBpjsActivity) target);
                activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    PoliResponse data = ((PoliResponse) apiResponse.body());
                    // When getResponse is null, nothing is added, but the adapter below is still
                    // rebuilt from whatever extra already holds.
                    if (data.getResponse() != null) {
                        activity.poliItems.addAll(data.getResponse());
                        // The loop walks all of poliItems, including entries present before this
                        // response, and appends one SpinnerItem per entry to extra. With 2 earlier
                        // entries and 3 new ones, 5 items are appended.
                        for (PoliResponseItem item : activity.poliItems) {
                            ((ArrayList<SpinnerItem>) extra).add(new SpinnerItem(item.getPolyCode(), item.getName()));
                        }
                    }
                    // A new adapter replaces the spinner's adapter, so the spinner shows the full
                    // contents of extra as they are after the loop.
                    ArrayAdapter adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, ((ArrayList<SpinnerItem>) extra));
                    activity.poliSpinner.setAdapter(adapter);

                    // The doctor list is emptied and its adapter notified, so no doctors are shown
                    // right after the poli list is loaded.
                    activity.dokterItems.clear();
                    activity.dokterAdapter.notifyDataSetChanged();

                    // Called for every successful response, even when the response list was null.
                    // It uses the application context rather than the activity.
                    Dialog201.show(activity.getApplicationContext(), data.getMetadata());
                } else {
                    // The HTTP status code, such as 404 or 500, is handed to ErrorSnackbars, which
                    // builds the message for this error branch.
                    Snackbar mySnackbar = ErrorSnackbars.create("", statusCode,
                            activity.findViewById(android.R.id.content));
                    // Red background from resources, 50 pixels of top padding (View.setPadding
                    // takes pixels) and white text; the same styling is repeated in every snackbar
                    // in this class.
                    int color = activity.getResources().getColor(R.color.red);
                    View sbView = mySnackbar.view;
                    sbView.setBackgroundColor(color);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.show();

                }
                break;
            }
            case 1: {
                // As in kind 0, the status code is only used in the error branch.
                int statusCode = apiResponse.code();

                final AntrianDaftarUmumActivity activity = ((AntrianDaftarUmumActivity) target);
                activity.loadingHelper.hideLoading();

                // The body is logged before the status check. On an error status the body is null,
                // and Gson writes null as the text null.
                System.out.println("getJadwalDokterRs=>" + new Gson().toJson(apiResponse.body()));

                if (apiResponse.isSuccessful()) {
                    JadwalDokterResponse data = ((JadwalDokterResponse) apiResponse.body());
                    // dokterItems is not cleared here, so each successful response appends its
                    // doctors after any already in the list.
                    if (data.getResponse() != null) {
                        // jadwal is set only when extra matches a day name. The check is a
                        // case-sensitive equals on lowercase names, so "Senin" or "jumat "
                        // matches nothing and every item's jadwal stays "-". A null extra
                        // throws NullPointerException on the first item.
                        String jadwal = "-";
                        for (JadwalDokterResponseItem item : data.getResponse()) {
                            if (((String) extra).equals("senin")) {
                                jadwal = item.getSenin();
                            } else if (((String) extra).equals("selasa")) {
                                jadwal = item.getSelasa();
                            } else if (((String) extra).equals("rabu")) {
                                jadwal = item.getRabu();
                            } else if (((String) extra).equals("kamis")) {
                                jadwal = item.getKamis();
                            } else if (((String) extra).equals("jumat")) {
                                jadwal = item.getJumat();
                            } else if (((String) extra).equals("sabtu")) {
                                jadwal = item.getSabtu();
                            } else if (((String) extra).equals("minggu")) {
                                jadwal = item.getMinggu();
                            }

                            // Stores the chosen day's schedule on the item itself, so whatever
                            // reads dokterItems gets it without knowing the day.
                            item.setJadwal(jadwal);

                            // The adapter is notified once per item inside the loop. With 10
                            // doctors it is notified 10 times, and the last call matches the final
                            // list.
                            activity.dokterItems.add(item);
                            activity.dokterAdapter.notifyDataSetChanged();
                        }

                    }

                } else {
                    Snackbar mySnackbar = ErrorSnackbars.create("", statusCode,
                            activity.findViewById(android.R.id.content));
                    int color = activity.getResources().getColor(R.color.red);
                    View sbView = mySnackbar.view;
                    sbView.setBackgroundColor(color);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.show();
                }
                break;
            }
            case 2: {
                // The card image is reset before the result is checked, so every outcome of this
                // response shows that background.
                final CekKartuPasienActivity activity = ((CekKartuPasienActivity) target);
                activity.loading.hideLoading();
                activity.cardImage.setBackgroundResource(R.drawable.img_kartu_pasien1);
                if (apiResponse.isSuccessful()) {
                    PasienResponse data = ((PasienResponse) apiResponse.body());
                    if (data.getResponse() != null) {
                        // Only the birth date is reformatted, through dateHelper. The other fields
                        // are concatenated as they are, so a null field shows as the text null.
                        activity.cardLabel.setText("Rekam Medis       : " + data.getResponse().getCustCode() + "\n" +
                                "Nama Pasien       : " + data.getResponse().getName() + "\n" +
                                "Tanggal Lahir      : " + (activity.dateHelper.getBirthDay(data.getResponse().getBirthDate())) + "\n" +
                                "Alamat                  : " + data.getResponse().getAddress() + "\n" +
                                "Pekerjaan             : " + data.getResponse().getJob() + "\n" +
                                "Golongan Darah : " + data.getResponse().getBlood());
                    } else {

                        // A successful answer without a patient starts a second request with the
                        // card number from extra and today's date.
                        String kartu = (String) extra;
                        //login Auth
                        String useridAuth = Utils.username(activity.session);
                        // The user id and token are read from the current session for the second
                        // request; Utils.username derives the id from the session.
                        String tokenAuth = activity.session.getUser().getToken();

                        // The date is formatted as a four-digit year, two-digit month and
                        // two-digit day separated by hyphens, in the device's default time zone.
                        final Date currentDate = Calendar.getInstance().getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String reportDate = dateFormat.format(currentDate);

                        // Loading was hidden at the top of this branch, so it is shown again while
                        // the second request runs.
                        activity.loading.showLoading();
                        // enqueue is asynchronous. This method returns before that result, which
                        // ApiResponseCallback with code 5 handles.
                        activity.apiService.getBpjsPatient(useridAuth, tokenAuth, kartu, reportDate).enqueue(new ApiResponseCallback(5, activity));

                    }
                    // Runs for every successful response, including the one that has just queued a
                    // second request.
                    Dialog201.show(activity, data.getMetadata());
                } else {
                    // When the response is not successful, the field labels stay and the values are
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
                int statusCode = apiResponse.code();

                // As in the other kinds, loading is hidden first so it is cleared on both paths.
                final PendaftaranPasienBaruActivity activity = ((PendaftaranPasienBaruActivity) target);
                activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    PasienBaruResponse data = ((PasienBaruResponse) apiResponse.body());
                    // When metadata is null, nothing is shown and the screen stays open with
                    // loading already hidden.
                    if (data.getMetadata() != null) {
                        // The decision uses the code inside the metadata, not the HTTP status. A
                        // 2xx response can still carry another code and take the snackbar path.
                        if (data.getMetadata().getCode() == 200) {
                            // The session's refresh flag is set before finish, so it is already
                            // set when the activity closes.
                            activity.sessionManager.setRefresh(true);
                            activity.finish();
                        } else {
                            // The message comes from the metadata, and the empty-string prefix
                            // turns a null message into the text null.
                            Snackbar mySnackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                            mySnackbar.setActionTextColorWhite();
                            int color = activity.getResources().getColor(R.color.red);
                            View sbView = mySnackbar.view;
                            sbView.setBackgroundColor(color);
                            sbView.setPadding(1,50,1,1);
                            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            mySnackbar.show();

                        }
                        // Both dialogs run for every non-null metadata, even after finish. finish
                        // only schedules the activity to close, so it can still serve as context
                        // in this call.
                        Dialog201.show(activity, data.getMetadata());
                        // extra must be the PasienBaru that was submitted, because it is passed on
                        // here as it is.
                        Dialog201.showPasienLama(activity, data.getMetadata(), (PasienBaru) extra);
                    }
                } else {
                    Snackbar mySnackbar = ErrorSnackbars.create("", statusCode, activity.findViewById(android.R.id.content));
                    int color = activity.getResources().getColor(R.color.red);
                    View sbView = mySnackbar.view;
                    sbView.setBackgroundColor(color);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.show();

                }

                break;

            }
            case 4: {
                // This kind has no loading helper. Instead, the swipe refresh is stopped after
                // both the success and the error branch.
                int statusCode = apiResponse.code();

                // messageList is cleared only on success. After an error status the old messages
                // stay in the list, but the recycler view is hidden.
                if (apiResponse.isSuccessful()) {

                    ((SidumasActivity) target).messageList.clear();

                    SidumasResponse data = ((SidumasResponse) apiResponse.body());
                    if (data.getResponse() != null) {
                        ((SidumasActivity) target).messageList.addAll(data.getResponse());

                        // Only a non-empty list gives a ticket. Its first item's ticket number
                        // becomes ticketNo for the activity.
                        if (((SidumasActivity) target).messageList.size() > 0) {

                            ((SidumasActivity) target).ticketNo = ((SidumasResponseItem) ((SidumasActivity) target).messageList.get(0)).getTicketNo();
                            // The socket event name is the MD5 of ticketNo followed by extra. For
                            // example, ticket T1 and extra u hash the string T1u.
                            String tiketMd5 = WordUtils.getMd5(((SidumasActivity) target).ticketNo + (String) extra);
                            ((SidumasActivity) target).socket.off(tiketMd5, ((SidumasActivity) target).roomListener);
                            ((SidumasActivity) target).socket.on(tiketMd5, ((SidumasActivity) target).roomListener);

                            ((SidumasActivity) target).chatDialog.dismiss();
                        } else {
                            // An empty list opens the chat dialog through the activity's static
                            // helper.
                            SidumasActivity.showChatDialog(((SidumasActivity) target));
                        }
                    } else {
                        // A null response list is handled the same way as an empty one.
                        SidumasActivity.showChatDialog(((SidumasActivity) target));
                    }

                    ((SidumasActivity) target).ticketAdapter.notifyDataSetChanged();
                    //scrolling bottom
                    if (((SidumasActivity) target).ticketAdapter.getItemCount() > 0) {
                        ((SidumasActivity) target).recyclerView.setVisibility(View.VISIBLE);
                        ((SidumasActivity) target).recyclerView.scrollToPosition(((SidumasActivity) target).ticketAdapter.getItemCount() - 1);
                    } else {
                        ((SidumasActivity) target).recyclerView.setVisibility(View.GONE);
                    }

                    // Called after the list, adapter and visibility have been updated, for every
                    // successful response.
                    Dialog201.show(((SidumasActivity) target), data.getMetadata());
                } else {
                    ((SidumasActivity) target).recyclerView.setVisibility(View.GONE);
                    // The error snackbar here uses the Color.RED constant instead of the
                    // R.color.red resource used in kinds 0 to 3.
                    Snackbar mySnackbar = ErrorSnackbars.create("", statusCode, ((SidumasActivity) target).findViewById(android.R.id.content));
                    View sbView = mySnackbar.view;
                    sbView.setBackgroundColor(Color.RED);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.show();
                }

                ((SidumasActivity) target).swipeRefreshLayout.setRefreshing(false);
                break;
            }
            case 5: {
                int statusCode = apiResponse.code();
                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is no longer attached when the response arrives.
                final MonitoringFragment activity = ((MonitoringFragment) target);
                activity.loadingHelper.hideLoading();
                // The wait counter is reset to waitSeconds and the Dialog passed as extra is
                // dismissed before the status is checked, so both happen on every response.
                activity.waitState = activity.waitSeconds;
                ((Dialog) extra).dismiss();

                if (apiResponse.isSuccessful()) {
                    final AntrianBatalResponse data = ((AntrianBatalResponse) apiResponse.body());
                    if (data.getMetadata() != null) {
                        // Metadata code 200 shows a blue snackbar and then updates the two other
                        // activities.
                        if (data.getMetadata().getCode() == 200) {
                            Snackbar mySnackbar = Snackbar.make(activity.requireActivity().findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                            mySnackbar.setActionTextColorWhite();
                            View sbView = mySnackbar.view;
                            sbView.setBackgroundColor(Color.BLUE);
                            sbView.setPadding(1,50,1,1);
                            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            mySnackbar.show();

                            // The detail screen is closed first and then the list screen reloads.
                            // Both static instance fields must be non-null at this point, or a
                            // NullPointerException is thrown.
                            AntrianDetailActivity.instance.onBackPressed();
                            AntrianAntrianActivity.instance.loadData();

                        } else if (data.getMetadata().getCode() == 201) {
                            // Metadata code 201 shows the message on red. Any other code shows no
                            // snackbar, only the Dialog201 call below.
                            Snackbar mySnackbar = Snackbar.make(activity.requireActivity().findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                            mySnackbar.setActionTextColorWhite();
                            View sbView = mySnackbar.view;
                            sbView.setBackgroundColor(Color.RED);
                            sbView.setPadding(1,50,1,1);
                            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            mySnackbar.show();

                        }
                    }
                    // Runs for every successful response, including one where the metadata was
                    // null.
                    Dialog201.show(activity.requireContext(), data.getMetadata());
                } else {
                    Snackbar mySnackbar = ErrorSnackbars.create("", statusCode,
                            activity.requireActivity().findViewById(android.R.id.content));
                    View sbView = mySnackbar.view;
                    sbView.setBackgroundColor(Color.RED);
                    sbView.setPadding(1,50,1,1);
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.show();
                }
                break;
            }
        }
    }

    /**
     * Retrofit calls this when no response was obtained, for example on a network error. The
     * Throwable is not read, so every cause shows the same "503" text.
     */
    @Override
    public final void onFailure(retrofit2.Call call, Throwable t) {
        switch (kind) {
            // On failure only the doctor list is cleared. The poli spinner and extra keep their
            // earlier contents.
            case 0: {
                final AntrianDaftarBpjsActivity activity = ((AntrianDaftarBpjsActivity) target);
                activity.loadingHelper.hideLoading();

                activity.dokterItems.clear();
                activity.dokterAdapter.notifyDataSetChanged();
                Snackbar mySnackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                mySnackbar.setActionTextColorWhite();
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.view;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.show();
                break;

            }
            // Loading is hidden, but dokterItems and its adapter are left unchanged.
            case 1: {
                final AntrianDaftarUmumActivity activity = ((AntrianDaftarUmumActivity) target);
                activity.loadingHelper.hideLoading();

                Snackbar mySnackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                mySnackbar.setActionTextColorWhite();
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.view;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.show();
                break;

            }
            case 2: {
                final CekKartuPasienActivity activity = ((CekKartuPasienActivity) target);
                activity.loading.hideLoading();
                // The label is emptied completely here, unlike an error status in onResponse,
                // which keeps the field names.
                activity.cardLabel.setText("");
                Snackbar mySnackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                mySnackbar.setActionTextColorWhite();
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.view;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.show();
                break;

            }
            case 3: {
                // Only loading is hidden and the snackbar shown; the activity stays open so the
                // form can be sent again.
                final PendaftaranPasienBaruActivity activity = ((PendaftaranPasienBaruActivity) target);
                activity.loadingHelper.hideLoading();

                Snackbar mySnackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                mySnackbar.setActionTextColorWhite();
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.view;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.show();
                break;

            }
            // As in onResponse, this kind stops the swipe refresh instead of a loading helper. The
            // message list is kept, but the recycler view is hidden.
            case 4: {
                ((SidumasActivity) target).swipeRefreshLayout.setRefreshing(false);
                ((SidumasActivity) target).recyclerView.setVisibility(View.GONE);
                Snackbar mySnackbar = Snackbar.make(((SidumasActivity) target).findViewById(android.R.id.content), "503");
                mySnackbar.setActionTextColorWhite();
                View sbView = mySnackbar.view;
                sbView.setBackgroundColor(Color.RED);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.show();

                break;

            }
            case 5: {

                final MonitoringFragment activity = ((MonitoringFragment) target);
                // As in onResponse, the wait counter is reset and the dialog dismissed, here before
                // loading is hidden.
                activity.waitState = activity.waitSeconds;
                ((Dialog) extra).dismiss();
                activity.loadingHelper.hideLoading();
                Snackbar mySnackbar = Snackbar.make(activity.requireActivity().findViewById(android.R.id.content), "503");
                mySnackbar.setActionTextColorWhite();
                // Unlike kind 5 in onResponse, this snackbar takes its red from the R.color.red
                // resource, through the fragment's resources.
                int color = activity.getResources().getColor(R.color.red);
                View sbView = mySnackbar.view;
                sbView.setBackgroundColor(color);
                sbView.setPadding(1,50,1,1);
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                mySnackbar.show();
                break;

            }
        }
    }
}
