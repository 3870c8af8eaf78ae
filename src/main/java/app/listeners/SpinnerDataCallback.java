/*
 * Turns master-data API responses into dropdown choices for the new-patient registration screen,
 * with one callback instance per request. The index fixes which response type is expected and
 * which activity list and spinner receive it. Indices 0 to 2 form a cascade of provinsi, kabupaten
 * and kecamatan: a successful load replaces its own level and empties the levels below it. Indices
 * 3 onward fill plain adapters, with a placeholder first and names uppercased. Each path hides the
 * activity's loader only when currentStep matches the step that list is tied to. Network failures
 * show a red snackbar reading 503; an unsuccessful HTTP status shows one only for indices 0 and 1.
 */
package app.listeners;

import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AgamaResponse;
import com.nortevan.mobile.model.AgamaResponseItem;
import com.nortevan.mobile.model.BahasaResponse;
import com.nortevan.mobile.model.BahasaResponseItem;
import com.nortevan.mobile.model.EtnisResponse;
import com.nortevan.mobile.model.EtnisResponseItem;
import com.nortevan.mobile.model.InstansiResponse;
import com.nortevan.mobile.model.InstansiResponseItem;
import com.nortevan.mobile.model.JenisResponse;
import com.nortevan.mobile.model.JenisResponseItem;
import com.nortevan.mobile.model.KabupatenResponse;
import com.nortevan.mobile.model.KabupatenResponseItem;
import com.nortevan.mobile.model.KecamatanResponse;
import com.nortevan.mobile.model.KecamatanResponseItem;
import com.nortevan.mobile.model.PekerjaanResponse;
import com.nortevan.mobile.model.PekerjaanResponseItem;
import com.nortevan.mobile.model.PendidikanTerakhirResponse;
import com.nortevan.mobile.model.PendidikanTerakhirResponseItem;
import com.nortevan.mobile.model.ProvinsiResponse;
import com.nortevan.mobile.model.ProvinsiResponseItem;
import com.nortevan.mobile.model.SpinnerItem;
import snackbar.Snackbar;

import java.util.ArrayList;

// The index selects which master-data list this callback fills.
public final class SpinnerDataCallback implements Callback {
    /**
     * The activity owns all state used here: the raw item lists, the spinners, currentStep and
     * loadingHelper. This class keeps nothing of its own beyond the index.
     */
    final int index; final PendaftaranPasienBaruActivity activity;
    public SpinnerDataCallback(PendaftaranPasienBaruActivity activity,
                               int index) { this.index = index; this.activity = activity; }
    /**
     * The body is cast to the response class that matches the index. The index given at
     * construction must therefore agree with the endpoint whose Call was enqueued, or a successful
     * response throws ClassCastException.
     */
    @Override public void onResponse(Call call, Response apiResponse) {
        switch (index) {
            case 0:
                final int provinsiCode = apiResponse.code();
                // The loader is hidden only while the activity is on step 1; on any other step
                // this response leaves it untouched.
                if (activity.currentStep == 1) activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    // items becomes the spinner's list. provinsiItems is appended to below and
                    // then walked in full, so each element it holds after addAll turns into one
                    // SpinnerItem, in list order, with code and name unchanged in case.
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.provinsiItems);
                    final ProvinsiResponse response = (ProvinsiResponse) apiResponse.body();
                    // A null list is skipped rather than added, leaving the provinsi spinner with
                    // whatever resetList returned. Dialog201 is still called with the metadata
                    // afterwards.
                    if (response.getResponse() != null) { activity.provinsiItems.addAll(response.getResponse());
                        for (final ProvinsiResponseItem item : activity.provinsiItems) {
                            items.add(new SpinnerItem(item.getKode(), item.getNama()));
                        }
                    }
                    // A new provinsi list invalidates the lower levels: kabupatenItems is emptied
                    // and the kota and kecamatan spinners are refilled below. This way no entry
                    // loaded for the previous choice stays selectable.
                    activity.provinsiSpinner.setItem(items); activity.kabupatenItems.clear();
                    final ArrayList<SpinnerItem> items2 = ErrorSnackbars.resetList(activity.kecamatanItems);
                    // Both lower spinners receive the same list instance, items2.
                    activity.kotaSpinner.setItem(items2);
                    activity.kecamatanSpinner.setItem(items2);
                    // This runs on every successful response, including one whose list was null.
                    // response is dereferenced without a check, so a 2xx reply must carry a body.
                    Dialog201.show(activity, response.getMetadata());
                } else {
                    // For a non-2xx status, a snackbar is built from the numeric HTTP code. It is
                    // then restyled with a red background, 50 px of top padding and 1 px on the
                    // other sides, and white message text before being shown.
                    final Snackbar snackbar;
                    (snackbar = ErrorSnackbars.create("",
                            provinsiCode, activity.findViewById(android.R.id.content)))
                            .view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                    snackbar.view.setPadding(1, 50, 1, 1);
                    ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show(); }
                break;
            // This is the kabupaten level: it replaces the kota spinner and empties the kecamatan
            // spinner. The provinsi list is left untouched, so the provinsi choice above it
            // survives.
            case 1:
                final int kabupatenCode = apiResponse.code();
                if (activity.currentStep == 1) activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    // This follows the same steps as index 0: kabupatenItems is appended to and
                    // walked in full, and each element becomes one SpinnerItem.
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.kabupatenItems);
                    final KabupatenResponse response = (KabupatenResponse) apiResponse.body();
                    if (response.getResponse() != null) { activity.kabupatenItems.addAll(response.getResponse());
                        for (final KabupatenResponseItem item : activity.kabupatenItems) {
                            items.add(new SpinnerItem(item.getKode(), item.getNama()));
                        }
                    }
                    activity.kotaSpinner.setItem(items);
                    // kecamatan entries depend on the kabupaten choice, so that level is reset
                    // whenever a new kabupaten list arrives.
                    final ArrayList<SpinnerItem> items2 = ErrorSnackbars.resetList(activity.kecamatanItems);
                    activity.kecamatanSpinner.setItem(items2);
                    Dialog201.show(activity, response.getMetadata());
                } else {
                    final Snackbar snackbar;
                    (snackbar = ErrorSnackbars.create("",
                            kabupatenCode, activity.findViewById(android.R.id.content)))
                            .view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                    snackbar.view.setPadding(1, 50, 1, 1);
                    ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show(); }
                break;
            // kecamatan is the bottom of the cascade, so nothing below it is cleared. An
            // unsuccessful status here is silent, with no snackbar, unlike indices 0 and 1.
            case 2:
                if (activity.currentStep == 1) activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    // As with the levels above, the spinner list is built only from what
                    // kecamatanItems holds after the response items are appended.
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.kecamatanItems);
                    final KecamatanResponse response = (KecamatanResponse) apiResponse.body();
                    if (response.getResponse() != null) { activity.kecamatanItems.addAll(response.getResponse());
                        for (final KecamatanResponseItem item : activity.kecamatanItems) {
                            items.add(new SpinnerItem(item.getKode(), item.getNama()));
                        }
                    }
                    activity.kecamatanSpinner.setItem(items);
                    Dialog201.show(activity, response.getMetadata());
                }
                break;
            // index 3 is the only index tied to step 2 for the loader. Unlike the cascade, the
            // list starts with a placeholder whose code is empty, so position 0 is the prompt and
            // the n-th response item sits at position n. A two-item response therefore gives three
            // rows.
            case 3:
                if (activity.currentStep == 2) activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    // extraItems is the activity's store for this list. Every element it holds
                    // after the append is turned into a spinner row.
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.extraItems);
                    final SpinnerItem spinnerItem = new SpinnerItem("", "--Silahkan Pilih--");
                    items.add(spinnerItem);
                    // getResponse() goes straight into addAll without a null check, so this path
                    // expects the body to carry a list.
                    activity.extraItems.addAll(((PendidikanTerakhirResponse) apiResponse.body()).getResponse());
                    for (final PendidikanTerakhirResponseItem item : activity.extraItems) {
                        // Names are uppercased only for the spinner row; the items kept in
                        // extraItems keep their own case.
                        items.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                    }
                    // The rows are wrapped in an ArrayAdapter using the spinner_item layout and
                    // the application context. setAdapter replaces whatever adapter the spinner
                    // had, whereas the cascade spinners take items through setItem.
                    final ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, items);
                    activity.pendidikanSpinner.setAdapter(adapter);
                }
                break;
            case 4:
                // This index and every later one gate the loader on step 3, so each of these
                // responses calls hideLoading when that step is active.
                if (activity.currentStep == 3) activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    // This is the agama list; it follows the same placeholder-then-uppercased
                    // steps as index 3.
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.agamaItems);
                    final SpinnerItem spinnerItem = new SpinnerItem("", "--Silahkan Pilih--");
                    items.add(spinnerItem);
                    activity.agamaItems.addAll(((AgamaResponse) apiResponse.body()).getResponse());
                    for (final AgamaResponseItem item : activity.agamaItems) {
                        items.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                    }
                    final ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, items);
                    activity.agamaSpinner.setAdapter(adapter);
                }
                break;
            // The pekerjaan list follows the same pattern, with rows rebuilt from pekerjaanItems
            // after the append.
            case 5:
                if (activity.currentStep == 3) {
                    activity.loadingHelper.hideLoading();
                }
                if (apiResponse.isSuccessful()) {
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.pekerjaanItems);
                    final SpinnerItem spinnerItem = new SpinnerItem("", "--Silahkan Pilih--");
                    items.add(spinnerItem);
                    activity.pekerjaanItems.addAll(((PekerjaanResponse) apiResponse.body()).getResponse());
                    for (final PekerjaanResponseItem item : activity.pekerjaanItems) {
                        items.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                    }
                    final ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, items);
                    activity.pekerjaanSpinner.setAdapter(adapter);
                }
                break;
            // The etnis list follows the same pattern; an unsuccessful status leaves its spinner
            // as it was.
            case 6:
                if (activity.currentStep == 3) {
                    activity.loadingHelper.hideLoading();
                }
                if (apiResponse.isSuccessful()) {
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.etnisItems);
                    final SpinnerItem spinnerItem = new SpinnerItem("", "--Silahkan Pilih--");
                    items.add(spinnerItem);
                    activity.etnisItems.addAll(((EtnisResponse) apiResponse.body()).getResponse());
                    for (final EtnisResponseItem item : activity.etnisItems) {
                        items.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                    }
                    final ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, items);
                    activity.etnisSpinner.setAdapter(adapter);
                }
                break;
            // The bahasa list follows the same pattern, ending with a new adapter set on
            // bahasaSpinner.
            case 7:
                if (activity.currentStep == 3) {
                    activity.loadingHelper.hideLoading();
                }
                if (apiResponse.isSuccessful()) {
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.bahasaItems);
                    final SpinnerItem spinnerItem = new SpinnerItem("", "--Silahkan Pilih--");
                    items.add(spinnerItem);
                    activity.bahasaItems.addAll(((BahasaResponse) apiResponse.body()).getResponse());
                    for (final BahasaResponseItem item : activity.bahasaItems) {
                        items.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                    }
                    final ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, items);
                    activity.bahasaSpinner.setAdapter(adapter);
                }
                break;
            // The jenis list follows the same pattern, ending with a new adapter set on
            // jenisSpinner.
            case 8:
                if (activity.currentStep == 3) {
                    activity.loadingHelper.hideLoading();
                }
                if (apiResponse.isSuccessful()) {
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.jenisItems);
                    final SpinnerItem spinnerItem = new SpinnerItem("", "--Silahkan Pilih--");
                    items.add(spinnerItem);
                    activity.jenisItems.addAll(((JenisResponse) apiResponse.body()).getResponse());
                    for (final JenisResponseItem item : activity.jenisItems) {
                        items.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                    }
                    final ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, items);
                    activity.jenisSpinner.setAdapter(adapter);
                }
                break;
            // Any index above 8 or below 0 lands here and fills asuransiSpinner from an
            // InstansiResponse. The body cast therefore expects that type for every unlisted
            // index.
            default:
                if (activity.currentStep == 3) {
                    activity.loadingHelper.hideLoading();
                }
                // Like the other indices from 3 onward, a non-2xx status does nothing here beyond
                // the loader check above.
                if (apiResponse.isSuccessful()) {
                    final ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.asuransiItems);
                    final SpinnerItem spinnerItem = new SpinnerItem("", "--Silahkan Pilih--");
                    items.add(spinnerItem);
                    activity.asuransiItems.addAll(((InstansiResponse) apiResponse.body()).getResponse());
                    for (final InstansiResponseItem item : activity.asuransiItems) {
                        items.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                    }
                    final ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, items);
                    activity.asuransiSpinner.setAdapter(adapter);
                }
                break;
        }
    }

    /**
     * Retrofit calls this when the request fails before a usable response, such as on a network or
     * conversion error. The branches differ only in which step gates the loader: 1 for indices 0
     * to 2, 2 for index 3, and 3 otherwise, matching onResponse. The message is the fixed text 503
     * whatever the Throwable was.
     */
    @Override public void onFailure(Call call, Throwable t) {
        switch (index) {
            case 0:
                if (activity.currentStep == 1) activity.loadingHelper.hideLoading();
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                // Unlike the HTTP-error snackbars in onResponse, these also set the action text to
                // white.
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                // return and break are equivalent here, since nothing follows the switch.
                return;
            case 1:
                if (activity.currentStep == 1) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
            case 2:
                if (activity.currentStep == 1) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
            case 3:
                // Index 3 is the only branch gated on step 2, mirroring its onResponse branch.
                if (activity.currentStep == 2) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
            case 4:
                // From index 4 onward, every branch checks step 3, as in onResponse.
                if (activity.currentStep == 3) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
            case 5:
                if (activity.currentStep == 3) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
            case 6:
                if (activity.currentStep == 3) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
            case 7:
                if (activity.currentStep == 3) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
            case 8:
                if (activity.currentStep == 3) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
            default:
                // This covers the same out-of-range indices as the default branch of onResponse.
                if (activity.currentStep == 3) activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE); snackbar.show();
                return;
        }
    }
}
