/*
 * Handles the Retrofit replies for AntrianDaftarBpjsActivity, and the index given at construction
 * picks which request kind a given instance serves. Each reply first hides the activity's loading
 * indicator. It then either refills one of the activity's shared lists (rujukanItems, dokterItems,
 * patientItems) and refreshes its adapter or spinner, or, for index 2, closes the pasien and
 * konfirmasi sheets and shows the server's message. Non-2xx replies go to ErrorSnackbars with the
 * HTTP status code, and transport failures show a fixed "503" snackbar. The index must match the
 * request the callback is attached to, because each body is cast by index alone.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AnggotaKeluargaResponse;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AntrianDaftarResponse;
import com.nortevan.mobile.model.BpjsJadwalDokterResponse;
import com.nortevan.mobile.model.SpinnerItem;
import com.nortevan.mobile.model.rujukan.RujukanResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import snackbar.Snackbar;

/**
 * Implements the raw Callback type, so every body arrives untyped and is cast per index; pairing
 * index 0 with a non-RujukanResponse request would throw ClassCastException at the cast.
 */
public final class AntrianDaftarBpjsCallback implements Callback {
    // Selects the request handled: 0 rujukan, 1 jadwal dokter, 2 ambil nomor, otherwise anggota keluarga
    public final int index;
    public final AntrianDaftarBpjsActivity activity;

    public AntrianDaftarBpjsCallback(AntrianDaftarBpjsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResponse(Call call, Response apiResponse) {
        switch (index) {
            case 0: {
                int rujukanCode = apiResponse.code();
                activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    RujukanResponse rujukanResponse = (RujukanResponse) apiResponse.body();
                    // When the body has no response list, rujukanItems keeps whatever it held
                    // before, and the adapter is still notified below.
                    if (rujukanResponse.getResponse() != null) {
                        // Loads overlap when the patient is picked twice in a row: the list holds
                        // the latest answer only, not both.
                        activity.rujukanItems.clear();
                        activity.rujukanItems.addAll(rujukanResponse.getResponse());
                    }
                } else {
                    // The HTTP status code is handed over so the snackbar reflects the error;
                    // every snackbar in this class then gets the same styling: 50 px top padding
                    // and white text.
                    Snackbar snackbar = ErrorSnackbars.create("", rujukanCode, activity.findViewById(android.R.id.content));
                    int color = activity.getResources().getColor(R.color.red);
                    View snackbarView = snackbar.view;
                    snackbarView.setBackgroundColor(color);
                    snackbarView.setPadding(1, 50, 1, 1);
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                // Notified on both paths, so the view is redrawn against the list's current
                // contents even after an error reply.
                activity.rujukanAdapter.notifyDataSetChanged();
                break;
            }

            case 1: {
                activity.loadingHelper.hideLoading();
                int dokterCode = apiResponse.code();
                if (apiResponse.isSuccessful()) {
                    BpjsJadwalDokterResponse bpjsJadwalDokterResponse = (BpjsJadwalDokterResponse) apiResponse.body();
                    // A null list leaves dokterItems unchanged, as for rujukanItems above.
                    if (bpjsJadwalDokterResponse.getResponse() != null) {
                        // Loads overlap when the referral and the poli are picked in a row: the
                        // list holds the latest answer only, not both.
                        activity.dokterItems.clear();
                        activity.dokterItems.addAll(bpjsJadwalDokterResponse.getResponse());
                    }
                } else {
                    Snackbar snackbar = ErrorSnackbars.create("", dokterCode, activity.findViewById(android.R.id.content));
                    int color = activity.getResources().getColor(R.color.red);
                    View snackbarView = snackbar.view;
                    snackbarView.setBackgroundColor(color);
                    snackbarView.setPadding(1, 50, 1, 1);
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                // Runs after both branches, like the rujukan case.
                activity.dokterAdapter.notifyDataSetChanged();
                break;
            }

            case 2: {
                int ambilNomorCode = apiResponse.code();
                activity.loadingHelper.hideLoading();
                // Both sheets are closed before the result is examined, so success, refusal and
                // HTTP errors all leave the user on the base screen with only a snackbar.
                activity.pasienSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                activity.konfirmasiSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (apiResponse.isSuccessful()) {
                    AntrianDaftarResponse antrianDaftarResponse = (AntrianDaftarResponse) apiResponse.body();
                    // With null metadata nothing is shown at all: loading and sheets are already
                    // hidden and no snackbar follows.
                    if (antrianDaftarResponse.getMetadata() != null) {
                        // This is the server's result code inside the body, separate from the HTTP
                        // status: a 2xx reply can still carry a refusal, which takes the red
                        // branch.
                        if (antrianDaftarResponse.getMetadata().getCode() == 200) {
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "" + antrianDaftarResponse.getMetadata().getMessage());
                            snackbar.setActionTextColorWhite();
                            int color = activity.getResources().getColor(R.color.blue);
                            View snackbarView = snackbar.view;
                            snackbarView.setBackgroundColor(color);
                            snackbarView.setPadding(1, 50, 1, 1);
                            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            snackbar.show();
                            // The session refresh flag is raised before this screen is finished,
                            // so it is already set by the time the activity closes.
                            activity.sessionManager.setRefresh(true);
                            activity.finish();
                        } else {
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "" + antrianDaftarResponse.getMetadata().getMessage());
                            snackbar.setActionTextColorWhite();
                            int color = activity.getResources().getColor(R.color.red);
                            View snackbarView = snackbar.view;
                            snackbarView.setBackgroundColor(color);
                            snackbarView.setPadding(1, 50, 1, 1);
                            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            snackbar.show();
                            // Exact, case-sensitive match: "Kuota penuh" or added spaces would
                            // leave the kuota sheet closed and show only the red snackbar.
                            if (antrianDaftarResponse.getMetadata().getMessage().equals("kuota penuh")) {
                                activity.kuotaSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }
                    }
                } else {
                    Snackbar snackbar = ErrorSnackbars.create("", ambilNomorCode, activity.findViewById(android.R.id.content));
                    int color = activity.getResources().getColor(R.color.red);
                    View snackbarView = snackbar.view;
                    snackbarView.setBackgroundColor(color);
                    snackbarView.setPadding(1, 50, 1, 1);
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                break;
            }

            // Covers every index other than 0, 1 and 2, and expects an AnggotaKeluargaResponse
            // body.
            default: {
                int pasienCode = apiResponse.code();
                activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    ArrayList<SpinnerItem> entries = new ArrayList<>();
                    // The placeholder has an empty code and takes spinner position 0, so patient i
                    // in patientItems sits at spinner position i+1; with two patients the spinner
                    // has three rows.
                    entries.add(new SpinnerItem("", "--Silahkan Pilih--"));
                    AnggotaKeluargaResponse anggotaKeluargaResponse = (AnggotaKeluargaResponse) apiResponse.body();
                    if (anggotaKeluargaResponse.getResponse() != null) {
                        // Appended, not cleared first, and the spinner entries are then built from
                        // the whole of patientItems.
                        activity.patientItems.addAll(anggotaKeluargaResponse.getResponse());
                        for (AnggotaKeluargaResponseItem item : activity.patientItems) {
                            // Label is code, " - ", name: code C1 with name N shows as "C1 - N",
                            // while the item's value is just C1.
                            entries.add(new SpinnerItem(item.getCustCode(), item.getCustCode() + " - " + item.getName()));
                        }
                        // A fresh adapter is built and set on each successful load, using the
                        // application context.
                        ArrayAdapter<SpinnerItem> spinnerAdapter = SpinnerView.setSpinner(activity.getApplicationContext(), R.layout.spinner_item, entries);
                        activity.pasienSpinner.setAdapter(spinnerAdapter);
                    }
                    // Receives the metadata even when the response list was null and the spinner
                    // left as it was.
                    Dialog201.show(activity, anggotaKeluargaResponse.getMetadata());
                } else {
                    Snackbar snackbar = ErrorSnackbars.create("", pasienCode, activity.findViewById(android.R.id.content));
                    View snackbarView = snackbar.view;
                    // Uses the Color.RED constant, not the R.color.red resource the other cases
                    // use, so the shade can differ.
                    snackbarView.setBackgroundColor(Color.RED);
                    snackbarView.setPadding(1, 50, 1, 1);
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable err) {
        switch (index) {
            case 0: {
                activity.loadingHelper.hideLoading();
                // Redraws the rujukan list with its existing items, since nothing was changed.
                activity.rujukanAdapter.notifyDataSetChanged();
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                int color = activity.getResources().getColor(R.color.red);
                View snackbarView = snackbar.view;
                snackbarView.setBackgroundColor(color);
                snackbarView.setPadding(1, 50, 1, 1);
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                break;
            }

            case 1: {
                activity.loadingHelper.hideLoading();
                // Same as case 0, for the dokter list.
                activity.dokterAdapter.notifyDataSetChanged();
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                int color = activity.getResources().getColor(R.color.red);
                View snackbarView = snackbar.view;
                snackbarView.setBackgroundColor(color);
                snackbarView.setPadding(1, 50, 1, 1);
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                break;
            }

            case 2: {
                // Unlike the onResponse path for index 2, the pasien and konfirmasi sheets are not
                // hidden here, so they stay as they were.
                activity.loadingHelper.hideLoading();
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                int color = activity.getResources().getColor(R.color.red);
                View snackbarView = snackbar.view;
                snackbarView.setBackgroundColor(color);
                snackbarView.setPadding(1, 50, 1, 1);
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                break;
            }

            default: {
                // Only the loading indicator is hidden; patientItems and the spinner are left
                // untouched.
                activity.loadingHelper.hideLoading();
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                View snackbarView = snackbar.view;
                snackbarView.setBackgroundColor(Color.RED);
                snackbarView.setPadding(1, 50, 1, 1);
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                break;
            }
        }
    }
}
