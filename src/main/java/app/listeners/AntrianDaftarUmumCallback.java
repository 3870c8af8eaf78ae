/*
 * Handles the Retrofit results for the queue registration form, and the constructor's type picks
 * which request an instance answers. Type 0 fills the patient spinner and starts the
 * referral-origin request with a type 3 callback. That callback fills its spinner and starts the
 * poli request with a type 4 callback, so the three lists load one after another and a failed step
 * stops the rest. Types 1 and 2 fill the jenis and asuransi spinners, and any other type handles
 * the submitted registration. The branches read and write the activity's public lists, spinners,
 * sheets and loading helper, and every failure shows a red "503" snackbar.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AnggotaKeluargaResponse;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AntrianDaftarResponse;
import com.nortevan.mobile.model.AsalRujukanResponse;
import com.nortevan.mobile.model.AsalRujukanResponseItem;
import com.nortevan.mobile.model.InstansiResponse;
import com.nortevan.mobile.model.InstansiResponseItem;
import com.nortevan.mobile.model.JenisResponse;
import com.nortevan.mobile.model.JenisResponseItem;
import com.nortevan.mobile.model.PoliResponse;
import com.nortevan.mobile.model.PoliResponseItem;
import com.nortevan.mobile.model.SpinnerItem;

import java.util.ArrayList;

import retrofit2.Call;
import snackbar.Snackbar;
import retrofit2.Callback;
import retrofit2.Response;
import com.nortevan.mobile.helper.Utils;

public final class AntrianDaftarUmumCallback implements Callback
{
    /**
     * Selects the branch in both callbacks; any value other than 0 to 4 takes the default branch,
     * which handles the registration submission.
     */
    public final int type;
    /**
     * Screen whose spinners, item lists, bottom sheets and loading helper are updated, and whose
     * API service starts the next request in the chain.
     */
    public final AntrianDaftarUmumActivity activity;

    public AntrianDaftarUmumCallback(AntrianDaftarUmumActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Runs when Retrofit gets no HTTP response at all, such as on a network error, rather than on
     * an error status. Every type hides the loading indicator and shows a red snackbar with the
     * fixed text "503". Type 0 takes its red from Color.RED, while the others read R.color.red
     * from resources.
     */
    @Override
    public final void onFailure(final Call call, final Throwable t) {
        switch (this.type) {
            default: {
                activity.loadingHelper.hideLoading();
                // The snackbar attaches to the activity's root content view, the whole screen.
                final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                final int color = activity.getResources().getColor(R.color.red);
                final View view = snackbar.view;
                view.setBackgroundColor(color);
                // Padding is in pixels; the top value of 50 pushes the message down inside the
                // bar, and every snackbar in these callbacks uses the same 1, 50, 1, 1 padding.
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                return;
            }
            case 4: {
                activity.loadingHelper.hideLoading();
                final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                final int color = activity.getResources().getColor(R.color.red);
                final View view = snackbar.view;
                view.setBackgroundColor(color);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                return;
            }
            case 3: {
                activity.loadingHelper.hideLoading();
                final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                final int color = activity.getResources().getColor(R.color.red);
                final View view = snackbar.view;
                view.setBackgroundColor(color);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                return;
            }
            case 2: {
                activity.loadingHelper.hideLoading();
                final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                final int color = activity.getResources().getColor(R.color.red);
                final View view = snackbar.view;
                view.setBackgroundColor(color);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                return;
            }
            case 1: {
                activity.loadingHelper.hideLoading();
                final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                final int color = activity.getResources().getColor(R.color.red);
                final View view = snackbar.view;
                view.setBackgroundColor(color);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                return;
            }
            // Type 0 is the first request of the loading chain, so when it fails the
            // referral-origin and poli requests are never started.
            case 0: {
                activity.loadingHelper.hideLoading();
                final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                final View view = snackbar.view;
                view.setBackgroundColor(Color.RED);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                return;
            }
        }
    }
    
    /**
     * Runs for any HTTP response, including error statuses. The switch sits inside the labelled
     * block handled: each finished case breaks out of that block, while case 0 uses a plain break
     * that only leaves the switch. So the code after the switch runs for type 0 alone.
     */
    @Override
    public final void onResponse(final Call call, final Response apiResponse) {
        handled: {
            switch (this.type) {
                // Result of the registration submission.
                default: {
                    final int code = apiResponse.code();
                    activity.loadingHelper.hideLoading();
                    // Both sheets are hidden before the result is inspected, so they
                    // close on success, on error and on a missing metadata block alike.
                    activity.pasienBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    activity.konfirmasiBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    // isSuccessful covers statuses 200 to 299, and the body is then cast to
                    // AntrianDaftarResponse, so this callback type fits only a call whose body has
                    // that type.
                    if (apiResponse.isSuccessful()) {
                        final AntrianDaftarResponse antrianDaftarResponse = (AntrianDaftarResponse)apiResponse.body();
                        // Without a metadata block nothing is shown, and the form stays open with
                        // both sheets hidden.
                        if (antrianDaftarResponse.getMetadata() != null) {
                            // The code inside the body decides the outcome separately from the
                            // HTTP status: a 2xx reply whose metadata carries code 400 still goes
                            // to the red branch below.
                            if (antrianDaftarResponse.getMetadata().getCode() == 200) {
                                final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + antrianDaftarResponse.getMetadata().getMessage());
                                snackbar.setActionTextColorWhite();
                                final int color = activity.getResources().getColor(R.color.blue);
                                final View view = snackbar.view;
                                view.setBackgroundColor(color);
                                view.setPadding(1, 50, 1, 1);
                                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                                snackbar.show();
                                // The refresh flag is stored in the session before finish(), so it
                                // is already set by the time this screen closes.
                                activity.sessionManager.setRefresh(true);
                                activity.finish();
                                break handled;
                            }
                            // Any other metadata code shows the server's message in red, and the
                            // form stays open.
                            final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + antrianDaftarResponse.getMetadata().getMessage());
                            snackbar.setActionTextColorWhite();
                            final int color = activity.getResources().getColor(R.color.red);
                            final View view = snackbar.view;
                            view.setBackgroundColor(color);
                            view.setPadding(1, 50, 1, 1);
                            ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            snackbar.show();
                            // Only this exact, case-sensitive message opens the kuota sheet. Other
                            // server messages only show the red snackbar.
                            if (antrianDaftarResponse.getMetadata().getMessage().equals("kuota penuh")) {
                                activity.kuotaBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                break handled;
                            }
                            break handled;
                        }
                        break handled;
                    }
                    else {
                        // For an HTTP error status, ErrorSnackbars.create builds the snackbar from
                        // the code, and it is then restyled red like the others.
                        final Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                        final int color = activity.getResources().getColor(R.color.red);
                        final View view = snackbar.view;
                        view.setBackgroundColor(color);
                        view.setPadding(1, 50, 1, 1);
                        ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        snackbar.show();
                        break handled;
                    }
                }
                // Referral origins, the second step of the chain started by type 0.
                case 3: {
                    final int code = apiResponse.code();
                    activity.loadingHelper.hideLoading();
                    if (apiResponse.isSuccessful()) {
                        // The placeholder at position 0 means spinner position n maps to
                        // rujukanItems[n - 1], provided rujukanItems was empty before; type 0
                        // clears it just before this request.
                        final ArrayList<SpinnerItem> entries = new ArrayList<SpinnerItem>();
                        entries.add(new SpinnerItem("", "--Silahkan Pilih--"));
                        final AsalRujukanResponse asalRujukanResponse = (AsalRujukanResponse)apiResponse.body();
                        if (asalRujukanResponse.getResponse() != null) {
                            // Items are appended, not replaced, so the clear() done by type 0
                            // before the request is what stops this list from growing on each
                            // load.
                            activity.rujukanItems.addAll(asalRujukanResponse.getResponse());
                            for (final AsalRujukanResponseItem asalRujukanResponseItem : activity.rujukanItems) {
                                entries.add(new SpinnerItem(asalRujukanResponseItem.getBpjsTypeFaskes(), asalRujukanResponseItem.getAsal()));
                            }
                        }
                        activity.asalRujukanSpinner.setAdapter(SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, entries));
                        // The poli spinner and list are emptied before the poli request, so stale
                        // entries cannot be picked while it loads and type 4 appends onto an empty
                        // list.
                        final ArrayList<SpinnerItem> poliEntries = new ArrayList<SpinnerItem>();
                        activity.poliSpinner.setItem(poliEntries);
                        activity.poliItems.clear();
                        // Loading was hidden at the top of this branch and is shown again for the
                        // chained request, which type 4 hides when it answers.
                        activity.loadingHelper.showLoading();
                        // The request sends the session's username and user token, and a new
                        // callback with type 4 receives the poli list.
                        activity.apiService.getExecutivePolis(Utils.username(activity.sessionManager), activity.sessionManager.getUser().getToken()).enqueue(new AntrianDaftarUmumCallback(activity, 4));
                        break handled;
                    }
                    else {
                        final Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                        final int color = activity.getResources().getColor(R.color.red);
                        final View view = snackbar.view;
                        view.setBackgroundColor(color);
                        view.setPadding(1, 50, 1, 1);
                        ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        snackbar.show();
                        break handled;
                    }
                }
                // Insurance list; a non-successful response only hides the loading indicator.
                case 2: {
                    final int code = apiResponse.code();
                    activity.loadingHelper.hideLoading();
                    if (apiResponse.isSuccessful()) {
                        // The spinner list comes from ErrorSnackbars.resetList, given the item
                        // list before the response items are appended to it; this branch itself
                        // adds no placeholder.
                        final ArrayList<SpinnerItem> entries = ErrorSnackbars.resetList(activity.asuransiItems);
                        activity.asuransiItems.addAll(((InstansiResponse)apiResponse.body()).getResponse());
                        for (final InstansiResponseItem instansiResponseItem : activity.asuransiItems) {
                            // Only the name is upper-cased for display; the kode goes into the
                            // entry unchanged.
                            entries.add(new SpinnerItem(instansiResponseItem.getKode(), instansiResponseItem.getNama().toUpperCase()));
                        }
                        activity.asuransiSpinner.setAdapter(SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, entries));
                        break handled;
                    }
                    break handled;
                }
                // Patient type (jenis) list; a non-successful response only hides the loading
                // indicator.
                case 1: {
                    final int code = apiResponse.code();
                    activity.loadingHelper.hideLoading();
                    if (apiResponse.isSuccessful()) {
                        final ArrayList<SpinnerItem> list = ErrorSnackbars.resetList(activity.jenisItems);
                        list.add(new SpinnerItem("", "--Silahkan Pilih--"));
                        activity.jenisItems.addAll(((JenisResponse)apiResponse.body()).getResponse());
                        // BPJS entries leave jenisItems after the loop, so it lines up with the
                        // spinner entries that follow the placeholder.
                        Integer index = 1;
                        for (JenisResponseItem item : activity.jenisItems) {
                            // This is an exact, case-sensitive match, so a kode of "bpjs" would
                            // stay in both the spinner and jenisItems.
                            if (item.getKode().equals("BPJS")) {
                                System.out.println(item.getKode());
                            }
                            else {
                                list.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                            }
                            index = index + 1;
                        }
                        // Example, with jenisItems starting empty: kodes UMUM, BPJS, ASURANSI give
                        // a spinner of placeholder, UMUM, ASURANSI. After this removal jenisItems
                        // holds UMUM and ASURANSI, so spinner position 2 is jenisItems[1].
                        activity.jenisItems.removeIf(jenis -> jenis.getKode().equals("BPJS"));
                        activity.jenisSpinner.setAdapter(SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, list));
                        break handled;
                    }
                    break handled;
                }
                // Executive poli list, the last step of the chain. No placeholder is added, so
                // spinner position n is poliItems[n], and a null response list leaves the spinner
                // empty.
                case 4: {
                    final int code = apiResponse.code();
                    activity.loadingHelper.hideLoading();
                    if (apiResponse.isSuccessful()) {
                        final ArrayList<SpinnerItem> list = new ArrayList<SpinnerItem>();
                        final PoliResponse poliResponse = (PoliResponse)apiResponse.body();
                        if (poliResponse.getResponse() != null) {
                            activity.poliItems.addAll(poliResponse.getResponse());
                            for (final PoliResponseItem poliResponseItem : activity.poliItems) {
                                list.add(new SpinnerItem(poliResponseItem.getPolyCode(), poliResponseItem.getName()));
                            }
                        }
                        // poliSpinner takes its entries through setItem rather than an adapter,
                        // matching the reset done in type 3.
                        activity.poliSpinner.setItem(list);
                        break handled;
                    }
                    final Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                    final int color = activity.getResources().getColor(R.color.red);
                    final View view = snackbar.view;
                    view.setBackgroundColor(color);
                    view.setPadding(1, 50, 1, 1);
                    ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                    break handled;
                }
                // Leaves only the switch, so execution continues with the family-member handling
                // below it.
                case 0: {
                    break;
                }
            }
            // Reached only by type 0: the family members that can be registered as patients, and
            // the start of the loading chain.
            final int code = apiResponse.code();
            activity.loadingHelper.hideLoading();
            if (apiResponse.isSuccessful()) {
                final ArrayList<SpinnerItem> entries = new ArrayList<SpinnerItem>();
                final AnggotaKeluargaResponse anggotaKeluargaResponse = (AnggotaKeluargaResponse)apiResponse.body();
                // With a null list no placeholder is added and the patient spinner keeps its
                // previous adapter.
                if (anggotaKeluargaResponse.getResponse() != null) {
                    activity.pasienItems.addAll(anggotaKeluargaResponse.getResponse());
                    entries.add(new SpinnerItem("", "--Silahkan Pilih--"));
                    for (final AnggotaKeluargaResponseItem anggotaKeluargaResponseItem : activity.pasienItems) {
                        // The label joins cust code and name, so code C01 with name N shows as
                        // "C01 - N", while the entry's value is the code alone.
                        entries.add(new SpinnerItem(anggotaKeluargaResponseItem.getCustCode(), anggotaKeluargaResponseItem.getCustCode() + " - " + anggotaKeluargaResponseItem.getName()));
                    }
                    final ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, entries);
                    activity.pasienSpinner.setAdapter(adapter);
                }
                // The metadata goes to Dialog201.show whether or not the list was present, and
                // before the next request starts.
                Dialog201.show(activity, anggotaKeluargaResponse.getMetadata());
                // The referral spinner is reset to just the placeholder, and rujukanItems is
                // cleared before its request, so type 3 appends onto an empty list.
                final ArrayList<SpinnerItem> rujukanEntries = new ArrayList<SpinnerItem>();
                rujukanEntries.add(new SpinnerItem("", "--Silahkan Pilih--"));
                final ArrayAdapter<SpinnerItem> rujukanAdapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, rujukanEntries);
                activity.asalRujukanSpinner.setAdapter(rujukanAdapter);
                activity.rujukanItems.clear();
                activity.loadingHelper.showLoading();
                activity.apiService.getReferralOrigins(Utils.username(activity.sessionManager), activity.sessionManager.getUser().getToken()).enqueue(new AntrianDaftarUmumCallback(activity, 3));
                break handled;
            }
            // An HTTP error for the family list ends the chain here; referral origins and polis
            // are never requested.
            final Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
            final View view = snackbar.view;
            view.setBackgroundColor(Color.RED);
            view.setPadding(1, 50, 1, 1);
            ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
