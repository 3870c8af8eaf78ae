/*
 * Handles the two Retrofit requests of AntrianJadwalKontrolActivity, with the construction index
 * choosing the branch. Index 0 fills the patient spinner from a family-member response; any other
 * index fills the queue list from a JadwalKontrolBpjsResponse. A successful response refills an
 * activity-owned list, updates views and passes the body's metadata to Dialog201.show. An HTTP
 * error shows a red ErrorSnackbars message, and a transport failure shows a red "503" snackbar.
 * Every path in onResponse and onFailure stops the refresh indicator.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianJadwalKontrolActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AnggotaKeluargaResponse;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.JadwalKontrolBpjsResponse;
import com.nortevan.mobile.model.SpinnerItem;

import java.util.ArrayList;

import snackbar.Snackbar;

public final class AntrianJadwalKontrolCallback implements retrofit2.Callback {
    public final AntrianJadwalKontrolActivity activity;
    /**
     * Must match the request this callback is enqueued on. The raw response body is cast by index,
     * so a mismatch throws ClassCastException.
     */
    public final int index;

    public AntrianJadwalKontrolCallback(AntrianJadwalKontrolActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (index) {
            case 0: {
                int statusCode = response.code();
                if (response.isSuccessful()) {
                    // The placeholder is added before any member entry, so it comes ahead of the
                    // members in the spinner.
                    ArrayList<SpinnerItem> items = ErrorSnackbars.resetList(activity.filteredList);
                    items.add(new SpinnerItem("", "-- Silahkan Pilih --"));

                    AnggotaKeluargaResponse body = (AnggotaKeluargaResponse) response.body();
                    // With no member list in the body, the spinner adapter is left as it was, but
                    // the metadata dialog below still runs.
                    if (body.getResponse() != null) {
                        activity.filteredList.addAll(body.getResponse());
                        // The loop iterates filteredList, not only the new body, so the spinner
                        // shows whatever filteredList holds after resetList and addAll. Each label
                        // is "code - name"; for example, custCode "A1" and name "Name" give "A1 -
                        // Name".
                        for (AnggotaKeluargaResponseItem item : activity.filteredList) {
                            items.add(new SpinnerItem(item.getCustCode(),
                                    item.getCustCode() + " - " + item.getName()));
                        }
                        ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(
                                activity.getApplicationContext(), R.layout.spinner_item, items);
                        activity.patientSpinner.setAdapter(adapter);
                    }
                    Dialog201.show(activity, body.getMetadata());
                } else {
                    // Non-2xx status: the code goes to ErrorSnackbars to build the message, and
                    // the spinner is left unchanged.
                    Snackbar snackbar = ErrorSnackbars.create("", statusCode,
                            activity.findViewById(android.R.id.content));
                    View snackView = snackbar.view;
                    // Red background, a top padding of 50 and white text; every error path in this
                    // class applies the same styling.
                    snackView.setBackgroundColor(Color.RED);
                    snackView.setPadding(1, 50, 1, 1);
                    ((TextView) snackView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                // Placed after the if/else, so the indicator stops on both success and HTTP error.
                activity.refreshLayout.setRefreshing(false);
                break;
            }
            default: {
                int statusCode = response.code();
                if (response.isSuccessful()) {
                    // The list is cleared before the null check. A successful body with no entries
                    // therefore empties the list and ends in the empty view.
                    activity.antrianList.clear();
                    JadwalKontrolBpjsResponse body = (JadwalKontrolBpjsResponse) response.body();
                    if (body.getResponse() != null) {
                        activity.antrianList.addAll(body.getResponse());
                    }
                    // The adapter is refiltered before it is notified and before its count is
                    // read, so the total and the empty-view choice use the count after
                    // refiltering.
                    ApiResponseCallback.refilter(activity, activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    // For example, three items give "Total 3".
                    activity.totalText.setText("Total " + activity.adapter.getItemCount());
                    // emptyView and recyclerView are always toggled as a pair, so only one of them
                    // is visible.
                    if (activity.adapter.getItemCount() > 0) {
                        activity.emptyView.setVisibility(View.GONE);
                        activity.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        activity.emptyView.setVisibility(View.VISIBLE);
                        activity.recyclerView.setVisibility(View.GONE);
                    }
                    Dialog201.show(activity, body.getMetadata());
                } else {
                    // On an HTTP error the views show an empty state and "Total 0", but
                    // antrianList itself keeps its previous entries.
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.totalText.setText("Total 0");
                    Snackbar snackbar = ErrorSnackbars.create("", statusCode,
                            activity.findViewById(android.R.id.content));
                    View snackView = snackbar.view;
                    snackView.setBackgroundColor(Color.RED);
                    snackView.setPadding(1, 50, 1, 1);
                    ((TextView) snackView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                activity.refreshLayout.setRefreshing(false);
                break;
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        switch (index) {
            // Unlike the default branch, this one hides the list without showing emptyView or
            // resetting the total.
            case 0: {
                activity.refreshLayout.setRefreshing(false);
                activity.recyclerView.setVisibility(View.GONE);
                // The text is a fixed "503" whatever the throwable; t is not read.
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                View snackView = snackbar.view;
                snackView.setBackgroundColor(Color.RED);
                snackView.setPadding(1, 50, 1, 1);
                ((TextView) snackView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                break;
            }
            default: {
                activity.refreshLayout.setRefreshing(false);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
                activity.totalText.setText("Total 0");
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                View snackView = snackbar.view;
                snackView.setBackgroundColor(Color.RED);
                snackView.setPadding(1, 50, 1, 1);
                ((TextView) snackView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                break;
            }
        }
    }
}
