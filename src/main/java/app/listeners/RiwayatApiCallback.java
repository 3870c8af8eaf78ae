/*
 * Handles Retrofit responses for the history screen. Kind 0 fills the patient spinner from a
 * family-member response, and any other kind replaces the history list and updates its total and
 * empty state. Both paths read and write fields of the bound RiwayatActivity directly, so they act
 * on that activity's current lists, adapters and views. Each branch of onResponse and onFailure
 * stops the refresh indicator, and every error path shows a red snackbar with white text. A
 * non-successful HTTP status is passed to ErrorSnackbars.create, while a transport failure shows
 * the fixed text "503".
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AnggotaKeluargaResponse;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.RiwayatResponse;
import com.nortevan.mobile.model.SpinnerItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import snackbar.Snackbar;

/**
 * Response callback for {@link RiwayatActivity} requests; {@code kind} selects which request
 * it handles.
 */
public final class RiwayatApiCallback implements Callback {
    /** Selects which request this callback handles. */
    public final int kind;
    /** Activity the callback updates. */
    public final RiwayatActivity activity;

    /** Creates a callback of the given kind bound to its activity. */
    public RiwayatApiCallback(RiwayatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Handles a completed response for the selected kind. */
    @Override
    public void onResponse(Call call, Response response) {
        // Only kind 0 is singled out; every other value, not just 1, takes the history-list
        // branch.
        switch (kind) {
            // Family members for the patient spinner.
            case 0: {
                int statusCode = response.code();
                if (response.isSuccessful()) {
                    // spinnerItems comes from ErrorSnackbars.resetList applied to filteredItems,
                    // and the placeholder added next sits at position 0, ahead of every patient
                    // entry, with an empty code as its key.
                    ArrayList<SpinnerItem> spinnerItems = ErrorSnackbars.resetList(activity.filteredItems);
                    spinnerItems.add(new SpinnerItem("","-- Silahkan Pilih --"));
                    AnggotaKeluargaResponse apiResponse = (AnggotaKeluargaResponse) response.body();

                    // When the response list is null, the spinner's adapter is left as it was, but
                    // the metadata dialog below still runs.
                    if (apiResponse.getResponse()!=null){
                        activity.filteredItems.addAll(apiResponse.getResponse());
                        // Walks all of filteredItems after the addAll, so each entry becomes a
                        // SpinnerItem keyed by its customer code and labelled code, " - ", name;
                        // for example, code A1 and name N give the label "A1 - N".
                        for (AnggotaKeluargaResponseItem item : (ArrayList<AnggotaKeluargaResponseItem>) activity.filteredItems) {
                            spinnerItems.add(new SpinnerItem(item.getCustCode(),item.getCustCode()+" - "+item.getName()));
                        }
                        // A fresh adapter built from spinnerItems replaces the spinner's adapter
                        // on each successful load that carries a list.
                        ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(),R.layout.spinner_item,spinnerItems);
                        activity.patientSpinner.setAdapter(adapter);
                    }
                    // Runs on every successful response, after the spinner is updated, with the
                    // body's metadata.
                    Dialog201.show(activity,apiResponse.getMetadata());
                } else {
                    // The snackbar is created from an empty message and the HTTP status, and the
                    // lines after it restyle the view with a red background, 50 px top padding and
                    // white text before showing it.
                    Snackbar snackbar = ErrorSnackbars.create("", statusCode,activity.findViewById(android.R.id.content));
                    View sbView = snackbar.view;
                    sbView.setBackgroundColor(Color.RED);
                    sbView.setPadding(1, 50, 1, 1);
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                // Placed after both branches so the pull-to-refresh indicator stops whether or not
                // the request succeeded.
                activity.refreshLayout.setRefreshing(false);
                break;
            }

            // History list.
            default: {
                int statusCode = response.code();
                if (response.isSuccessful()) {
                    // Clearing happens before the null check, so a success with a null list
                    // empties the screen instead of keeping the old rows.
                    activity.items.clear();
                    RiwayatResponse apiResponse = (RiwayatResponse) response.body();
                    if (apiResponse.getResponse()!=null){
                        activity.items.addAll(apiResponse.getResponse());
                    }
                    // refilter runs before notifyDataSetChanged and before the count is read, so
                    // the total and the empty/list toggle use the adapter's item count as it
                    // stands after refilter returns.
                    ApiResponseCallback.refilter(activity, activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    // For example, 3 rows give "Total 3" and show the list, while 0 rows give
                    // "Total 0" and show the empty view instead.
                    activity.totalText.setText("Total " + activity.adapter.getItemCount());
                    if (activity.adapter.getItemCount() > 0) {
                        activity.emptyView.setVisibility(View.GONE);
                        activity.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        activity.emptyView.setVisibility(View.VISIBLE);
                        activity.recyclerView.setVisibility(View.GONE);
                    }

                    Dialog201.show(activity,apiResponse.getMetadata());
                } else {
                    //PESAN ERROR
                    activity.emptyView.setVisibility(View.VISIBLE);
                    // Unlike kind 0, a failed history load also resets the screen to the empty
                    // state with a zero total.
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.totalText.setText("Total 0");
                    Snackbar snackbar = ErrorSnackbars.create("", statusCode,activity.findViewById(android.R.id.content));
                    View sbView = snackbar.view;
                    sbView.setBackgroundColor(Color.RED);
                    sbView.setPadding(1, 50, 1, 1);
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                activity.refreshLayout.setRefreshing(false);
                break;
            }
        }
    }

    /** Handles a failed request for the selected kind. */
    @Override
    public void onFailure(Call call, Throwable t) {
        // No response exists here, so no status code is available and the snackbar text is fixed.
        // Kind 0 hides the list but leaves emptyView and totalText unchanged, while other kinds
        // show the empty state with "Total 0".
        switch (kind) {
            case 0: {
                activity.refreshLayout.setRefreshing(false);
                activity.recyclerView.setVisibility(View.GONE);

                //PESAN ERROR
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                // The action text colour is set before the view is restyled; the background,
                // padding and text colour match the onResponse error snackbars.
                snackbar.setActionTextColorWhite();
                View sbView = snackbar.view;
                sbView.setBackgroundColor(Color.RED);
                sbView.setPadding(1, 50, 1, 1);
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                break;
            }

            default: {

                activity.refreshLayout.setRefreshing(false);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
                activity.totalText.setText("Total 0");

                // PESAN ERROR
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                View sbView = snackbar.view;
                sbView.setBackgroundColor(Color.RED);
                sbView.setPadding(1, 50, 1, 1);
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                break;
            }
        }
    }
}
