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

/**
 * Response callback for {@link RiwayatActivity} requests; {@code kind} selects which request
 * it handles.
 */
public final class RiwayatApiCallback implements oc.k_2 {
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
    public void h(oc.h_2 call, oc.w0_2 response) {
        // Both kinds stop the refresh indicator whether the status was a success or not.
        switch (kind) {
            // Family members for the patient spinner.
            case 0: {
                // The status is read before the success check so the error snackbar can carry it.
                int statusCode = response.a.u;
                if (response.a.h()) {
                    ArrayList<SpinnerItem> spinnerItems = ErrorSnackbars.prepareList(activity.filteredItems);
                    // The placeholder with an empty code is appended before any member rows.
                    spinnerItems.add(new SpinnerItem("","-- Silahkan Pilih --"));
                    AnggotaKeluargaResponse apiResponse = (AnggotaKeluargaResponse) response.b;

                    // With a null member list the spinner keeps its previous adapter, but the
                    // metadata dialog is still shown.
                    if (apiResponse.getResponse()!=null){
                        activity.filteredItems.addAll(apiResponse.getResponse());
                        // The loop walks all of filteredItems, not only the members just added.
                        for (AnggotaKeluargaResponseItem item : activity.filteredItems) {
                            spinnerItems.add(new SpinnerItem(item.getCustCode(),item.getCustCode()+" - "+item.getName()));
                        }
                        ArrayAdapter<SpinnerItem> adapter = SpinnerView.setSpinner(activity.getApplicationContext(),R.layout.spinner_item,spinnerItems);
                        activity.patientSpinner.setAdapter(adapter);
                    }
                    Dialog201.Show(activity,apiResponse.getMetadata());
                } else {
                    o2.m_2 snackbar = ErrorSnackbars.makeErrorSnackbar("", statusCode,activity.findViewById(android.R.id.content));
                    View sbView = snackbar.b;
                    sbView.setBackgroundColor(Color.RED);
                    // setPadding takes pixels: 1 left, 50 top, 1 right, 1 bottom.
                    sbView.setPadding(1, 50, 1, 1);
                    TextView textView = sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.e();
                }
                activity.refreshLayout.setRefreshing(false);
                break;
            }

            // History list.
            default: {
                int statusCode = response.a.u;
                if (response.a.h()) {
                    // Items are cleared before the null check, so a success with a null list
                    // empties the history.
                    activity.items.clear();
                    RiwayatResponse apiResponse = (RiwayatResponse) response.b;
                    if (apiResponse.getResponse()!=null){
                        activity.items.addAll(apiResponse.getResponse());
                    }
                    // The adapter is notified before its count is read for the label.
                    activity.adapter.c();
                    activity.totalText.setText("Total " + activity.adapter.a());
                    if (activity.adapter.a() > 0) {
                        activity.llNoData.setVisibility(View.GONE);
                        activity.llData.setVisibility(View.VISIBLE);
                    } else {
                        activity.llNoData.setVisibility(View.VISIBLE);
                        activity.llData.setVisibility(View.GONE);
                    }

                    Dialog201.Show(activity,apiResponse.getMetadata());
                } else {
                    //PESAN ERROR
                    activity.llNoData.setVisibility(View.VISIBLE);
                    activity.llData.setVisibility(View.GONE);
                    // The screen drops to the empty state, but items is not cleared here, so the
                    // old entries stay in the list while hidden.
                    activity.totalText.setText("Total 0");
                    o2.m_2 snackbar = ErrorSnackbars.makeErrorSnackbar("", statusCode,activity.findViewById(android.R.id.content));
                    View sbView = snackbar.b;
                    sbView.setBackgroundColor(Color.RED);
                    sbView.setPadding(1, 50, 1, 1);
                    TextView textView = sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.e();
                }
                activity.refreshLayout.setRefreshing(false);
                break;
            }
        }
    }

    /** Handles a failed request for the selected kind. */
    @Override
    public void n(oc.h_2 call, Throwable t) {
        switch (kind) {
            case 0: {
                t.toString();
                activity.refreshLayout.setRefreshing(false);
                // Unlike the default kind, this hides the data layout without showing the no-data
                // layout or resetting the total.
                activity.llData.setVisibility(View.GONE);

                //PESAN ERROR
                o2.m_2 snackbar = o2.m_2.b(activity.findViewById(android.R.id.content), "503");
                // With no response there is no status code, so the fixed text "503" is shown.
                snackbar.d();
                View sbView = snackbar.b;
                sbView.setBackgroundColor(Color.RED);
                sbView.setPadding(1, 50, 1, 1);
                TextView textView = sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.e();
                break;
            }

            default: {
                t.toString();

                activity.refreshLayout.setRefreshing(false);
                activity.llNoData.setVisibility(View.VISIBLE);
                activity.llData.setVisibility(View.GONE);
                activity.totalText.setText("Total 0");

                // PESAN ERROR
                o2.m_2 snackbar = o2.m_2.b(activity.findViewById(android.R.id.content), "503");
                snackbar.d();
                View sbView = snackbar.b;
                sbView.setBackgroundColor(Color.RED);
                sbView.setPadding(1, 50, 1, 1);
                TextView textView = sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.e();
                break;
            }
        }
    }
}
