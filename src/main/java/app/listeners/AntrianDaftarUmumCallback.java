package app.listeners;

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

/**
 * Callback for the registration screen's API calls. `type` selects the call: 0 family members, 1
 * jenis, 2 asuransi, 3 asal rujukan, 4 poli, any other value the registration submit itself.
 */
public final class AntrianDaftarUmumCallback implements Callback
{
    public final int type;
    public final AntrianDaftarUmumActivity activity;

    public AntrianDaftarUmumCallback(AntrianDaftarUmumActivity antrianDaftarUmumActivity, final int n) {
        this.type = n;
        this.activity = antrianDaftarUmumActivity;
    }

    /**
     * Any transport failure shows the same red "503" snackbar, whatever the throwable was. The
     * loading indicator is hidden first so the screen is not left blocked.
     */
    @Override
    public final void onFailure(final Call call, final Throwable t) {
        switch (this.type) {
            default: {
                final AntrianDaftarUmumActivity activity = this.activity;
                activity.loadingHelper.hideLoading();
                // 16908290 is android.R.id.content, the activity's root content view, so the
                // snackbar attaches to the whole screen.
                final Snackbar make = Snackbar.make(activity.findViewById(16908290), "503");
                make.setActionTextColorWhite();
                final int color = activity.getResources().getColor(R.color.red);
                final View view = make.view;
                view.setBackgroundColor(color);
                // Top padding of 50 pushes the text down inside the coloured bar. Every snackbar
                // in these listeners uses the same styling.
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                make.show();
                return;
            }
            case 4: {
                final AntrianDaftarUmumActivity activity = this.activity;
                activity.loadingHelper.hideLoading();
                final Snackbar make2 = Snackbar.make(activity.findViewById(16908290), "503");
                make2.setActionTextColorWhite();
                final int color = activity.getResources().getColor(R.color.red);
                final View view = make2.view;
                view.setBackgroundColor(color);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                make2.show();
                return;
            }
            case 3: {
                final AntrianDaftarUmumActivity activity = this.activity;
                activity.loadingHelper.hideLoading();
                final Snackbar make3 = Snackbar.make(activity.findViewById(16908290), "503");
                make3.setActionTextColorWhite();
                final int color2 = activity.getResources().getColor(R.color.red);
                final View view = make3.view;
                view.setBackgroundColor(color2);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                make3.show();
                return;
            }
            case 2: {
                final AntrianDaftarUmumActivity activity = this.activity;
                activity.loadingHelper.hideLoading();
                final Snackbar make4 = Snackbar.make(activity.findViewById(16908290), "503");
                make4.setActionTextColorWhite();
                final int color3 = activity.getResources().getColor(R.color.red);
                final View view = make4.view;
                view.setBackgroundColor(color3);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                make4.show();
                return;
            }
            case 1: {
                final AntrianDaftarUmumActivity activity = this.activity;
                activity.loadingHelper.hideLoading();
                final Snackbar make5 = Snackbar.make(activity.findViewById(16908290), "503");
                make5.setActionTextColorWhite();
                final int color4 = activity.getResources().getColor(R.color.red);
                final View view = make5.view;
                view.setBackgroundColor(color4);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                make5.show();
                return;
            }
            case 0: {
                final AntrianDaftarUmumActivity activity = this.activity;
                activity.loadingHelper.hideLoading();
                final Snackbar make6 = Snackbar.make(activity.findViewById(16908290), "503");
                make6.setActionTextColorWhite();
                final View view = make6.view;
                // -65536 is 0xFFFF0000, opaque red. It is a literal here, whereas the other types
                // read R.color.red.
                view.setBackgroundColor(-65536);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                make6.show();
                return;
            }
        }
    }
    
    /**
     * Types 0, 3 and 4 form a chain. Loading family members starts the asal rujukan request, and
     * that starts the poli request. Each step hides the loading indicator and then shows it again
     * for the next call.
     */
    @Override
    public final void onResponse(final Call call, final Response apiResponse) {
        handled: {
            switch (this.type) {
                default: {
                    final Response raw = apiResponse;
                    final int code = raw.code();
                    final AntrianDaftarUmumActivity activity = this.activity;
                    activity.loadingHelper.hideLoading();
                    // Both sheets are hidden before the result is inspected, so they
                    // close on success, on error and on a missing metadata block alike.
                    activity.pasienBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    activity.konfirmasiBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    if (apiResponse.isSuccessful()) {
                        final AntrianDaftarResponse antrianDaftarResponse = (AntrianDaftarResponse)apiResponse.body();
                        // A null metadata block ends the handler silently; only the sheets are
                        // hidden.
                        if (antrianDaftarResponse.getMetadata() != null) {
                            // Only metadata code 200 counts as success. The HTTP status alone is
                            // not enough.
                            if (antrianDaftarResponse.getMetadata().getCode() == 200) {
                                final Snackbar make = Snackbar.make(activity.findViewById(16908290), "" + antrianDaftarResponse.getMetadata().getMessage());
                                make.setActionTextColorWhite();
                                final int color = activity.getResources().getColor(R.color.blue);
                                final View view = make.view;
                                view.setBackgroundColor(color);
                                view.setPadding(1, 50, 1, 1);
                                ((TextView)view.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                                make.show();
                                // The refresh flag is set before finish(), so it is already stored
                                // when this activity closes.
                                activity.sessionManager.setRefresh(true);
                                activity.finish();
                                break handled;
                            }
                            final Snackbar make3 = Snackbar.make(activity.findViewById(16908290), "" + antrianDaftarResponse.getMetadata().getMessage());
                            make3.setActionTextColorWhite();
                            final int color2 = activity.getResources().getColor(R.color.red);
                            final View view7 = make3.view;
                            view7.setBackgroundColor(color2);
                            view7.setPadding(1, 50, 1, 1);
                            ((TextView)view7.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                            make3.show();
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
                        // Non-2xx HTTP responses show an error snackbar built from the status code
                        // instead of the body.
                        final Snackbar make7 = ErrorSnackbars.create("", code, activity.findViewById(16908290));
                        final int color3 = activity.getResources().getColor(R.color.red);
                        final View view13 = make7.view;
                        view13.setBackgroundColor(color3);
                        view13.setPadding(1, 50, 1, 1);
                        ((TextView)view13.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                        make7.show();
                        break handled;
                    }
                }
                case 3: {
                    final Response raw2 = apiResponse;
                    final int code2 = raw2.code();
                    final AntrianDaftarUmumActivity activity = this.activity;
                    activity.loadingHelper.hideLoading();
                    if (apiResponse.isSuccessful()) {
                        final ArrayList<SpinnerItem> arrayList = new ArrayList<SpinnerItem>();
                        // The placeholder sits at position 0, so spinner position n maps to
                        // asalRujukanItems index n-1.
                        arrayList.add(new SpinnerItem("", "--Silahkan Pilih--"));
                        final AsalRujukanResponse asalRujukanResponse = (AsalRujukanResponse)apiResponse.body();
                        if (asalRujukanResponse.getResponse() != null) {
                            // addAll does not clear first. The type 0 handler clears
                            // asalRujukanItems before starting this request, so entries from an
                            // earlier load are not repeated.
                            activity.rujukanItems.addAll(asalRujukanResponse.getResponse());
                            for (final AsalRujukanResponseItem asalRujukanResponseItem : activity.rujukanItems) {
                                arrayList.add(new SpinnerItem(asalRujukanResponseItem.getBpjsTypeFaskes(), asalRujukanResponseItem.getAsal()));
                            }
                        }
                        // The adapter is replaced even when the response list is null. The spinner
                        // then holds only the placeholder.
                        activity.asalRujukanSpinner.setAdapter(SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, arrayList));
                        final ArrayList<SpinnerItem> arrayList2 = new ArrayList<SpinnerItem>();
                        // The poli spinner and its backing list are emptied before the request, so
                        // type 4 can append without duplicates.
                        activity.poliSpinner.setItem(arrayList2);
                        activity.poliItems.clear();
                        activity.loadingHelper.showLoading();
                        activity.apiService.getExecutivePolis(Utils.username(activity.sessionManager), activity.sessionManager.getUser().getToken()).enqueue(new AntrianDaftarUmumCallback(activity, 4));
                        break handled;
                    }
                    else {
                        final Snackbar make9 = ErrorSnackbars.create("", code2, activity.findViewById(16908290));
                        final int color4 = activity.getResources().getColor(R.color.red);
                        final View view19 = make9.view;
                        view19.setBackgroundColor(color4);
                        view19.setPadding(1, 50, 1, 1);
                        ((TextView)view19.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                        make9.show();
                        break handled;
                    }
                }
                case 2: {
                    final Response raw3 = apiResponse;
                    final int code3 = raw3.code();
                    final AntrianDaftarUmumActivity activity = this.activity;
                    activity.loadingHelper.hideLoading();
                    if (apiResponse.isSuccessful()) {
                        final ArrayList<SpinnerItem> arrayList3 = ErrorSnackbars.resetList(activity.asuransiItems);
                        // The list is filled from the response without a placeholder entry being
                        // added here. Names are upper-cased for display, while the kode is kept as
                        // returned.
                        activity.asuransiItems.addAll(((InstansiResponse)apiResponse.body()).getResponse());
                        for (final InstansiResponseItem instansiResponseItem : activity.asuransiItems) {
                            arrayList3.add(new SpinnerItem(instansiResponseItem.getKode(), instansiResponseItem.getNama().toUpperCase()));
                        }
                        activity.asuransiSpinner.setAdapter(SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, arrayList3));
                        break handled;
                    }
                    // On an HTTP error the asuransi spinner keeps its previous adapter and no
                    // snackbar is shown.
                    break handled;
                }
                case 1: {
                    final Response raw4 = apiResponse;
                    final int code4 = raw4.code();
                    final AntrianDaftarUmumActivity activity = this.activity;
                    activity.loadingHelper.hideLoading();
                    if (apiResponse.isSuccessful()) {
                        final ArrayList<SpinnerItem> list = ErrorSnackbars.resetList(activity.jenisItems);
                        // Placeholder at position 0, as in the other spinners.
                        list.add(new SpinnerItem("", "--Silahkan Pilih--"));
                        activity.jenisItems.addAll(((JenisResponse)apiResponse.body()).getResponse());
                        // BPJS entries leave jenisItems after the loop, so it lines up with the
                        // spinner entries that follow the placeholder.
                        Integer index = 1;
                        for (JenisResponseItem item : activity.jenisItems) {
                            // Items whose kode is exactly "BPJS" get no spinner entry, so this
                            // form never offers that jenis.
                            if (item.getKode().equals("BPJS")) {
                                System.out.println(item.getKode());
                            }
                            else {
                                list.add(new SpinnerItem(item.getKode(), item.getNama().toUpperCase()));
                            }
                            index = index + 1;
                        }
                        activity.jenisItems.removeIf(jenis -> jenis.getKode().equals("BPJS"));
                        activity.jenisSpinner.setAdapter(SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, list));
                        break handled;
                    }
                    break handled;
                }
                case 4: {
                    final Response raw5 = apiResponse;
                    final int code5 = raw5.code();
                    final AntrianDaftarUmumActivity activity = this.activity;
                    activity.loadingHelper.hideLoading();
                    if (apiResponse.isSuccessful()) {
                        // No placeholder here, so the first poli is selectable at position 0.
                        final ArrayList<SpinnerItem> list = new ArrayList<SpinnerItem>();
                        final PoliResponse poliResponse = (PoliResponse)apiResponse.body();
                        // With a null response list, setItem still receives an empty list, which
                        // clears the spinner.
                        if (poliResponse.getResponse() != null) {
                            activity.poliItems.addAll(poliResponse.getResponse());
                            for (final PoliResponseItem poliResponseItem : activity.poliItems) {
                                list.add(new SpinnerItem(poliResponseItem.getPolyCode(), poliResponseItem.getName()));
                            }
                        }
                        activity.poliSpinner.setItem(list);
                        break handled;
                    }
                    final Snackbar make11 = ErrorSnackbars.create("", code5, activity.findViewById(16908290));
                    final int color5 = activity.getResources().getColor(R.color.red);
                    final View view25 = make11.view;
                    view25.setBackgroundColor(color5);
                    view25.setPadding(1, 50, 1, 1);
                    ((TextView)view25.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
                    make11.show();
                    break handled;
                }
                case 0: {
                    // Type 0 leaves the switch and runs the family-member handler that follows it.
                    break;
                }
            }
            final Response raw6 = apiResponse;
            final int code6 = raw6.code();
            final AntrianDaftarUmumActivity activity = this.activity;
            activity.loadingHelper.hideLoading();
            if (apiResponse.isSuccessful()) {
                final ArrayList<SpinnerItem> arrayList5 = new ArrayList<SpinnerItem>();
                final AnggotaKeluargaResponse anggotaKeluargaResponse = (AnggotaKeluargaResponse)apiResponse.body();
                // With a null response list, the pasien spinner keeps whatever adapter it had.
                if (anggotaKeluargaResponse.getResponse() != null) {
                    activity.pasienItems.addAll(anggotaKeluargaResponse.getResponse());
                    arrayList5.add(new SpinnerItem("", "--Silahkan Pilih--"));
                    for (final AnggotaKeluargaResponseItem anggotaKeluargaResponseItem : activity.pasienItems) {
                        // The label is "custCode - name", and the value is the custCode alone.
                        arrayList5.add(new SpinnerItem(anggotaKeluargaResponseItem.getCustCode(), anggotaKeluargaResponseItem.getCustCode() + " - " + anggotaKeluargaResponseItem.getName()));
                    }
                    final ArrayAdapter<SpinnerItem> spinner = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, arrayList5);
                    activity.pasienSpinner.setAdapter(spinner);
                }
                // The metadata dialog is shown whether or not the list was null.
                Dialog201.Show(activity, anggotaKeluargaResponse.getMetadata());
                final ArrayList<SpinnerItem> arrayList6 = new ArrayList<SpinnerItem>();
                arrayList6.add(new SpinnerItem("", "--Silahkan Pilih--"));
                final ArrayAdapter<SpinnerItem> spinner2 = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, arrayList6);
                // The asal rujukan spinner is reset to the placeholder only, and its list is
                // cleared, before the type 3 request appends to it.
                activity.asalRujukanSpinner.setAdapter(spinner2);
                activity.rujukanItems.clear();
                activity.loadingHelper.showLoading();
                activity.apiService.getReferralOrigins(Utils.username(activity.sessionManager), activity.sessionManager.getUser().getToken()).enqueue(new AntrianDaftarUmumCallback(activity, 3));
                break handled;
            }
            final Snackbar make13 = ErrorSnackbars.create("", code6, activity.findViewById(16908290));
            final View view = make13.view;
            view.setBackgroundColor(-65536);
            view.setPadding(1, 50, 1, 1);
            ((TextView)view.findViewById(com.karumi.dexter.R.id.snackbar_text)).setTextColor(-1);
            make13.show();
        }
    }
}
