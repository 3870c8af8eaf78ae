/*
 * Handles the network results of JadwalOperasiPasienFragment. Action 0 is the family member
 * request, and any other value is a patient's surgery schedule. The family branch rebuilds the
 * spinner entries after a placeholder and passes the response metadata to Dialog201. The schedule
 * branch replaces the list items, updates the total and shows either the list or the empty view.
 * Both failure branches and both response branches stop the refresh spinner, error results show a
 * red snackbar, and a schedule response flagged as a multi-login opens a dialog that cannot be
 * cancelled.
 */
package app.queue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import app.listeners.ApiResponseCallback;

import app.listeners.ErrorSnackbars;

import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AnggotaKeluargaResponse;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.JadwalOperasiPasienResponse;
import com.nortevan.mobile.model.SpinnerItem;

import java.util.ArrayList;

import snackbar.Snackbar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import handlers.DialogButtonListener;

public final class ScheduleResponseCallback implements Callback {

    public final int action;
    public final JadwalOperasiPasienFragment fragment;

    public ScheduleResponseCallback(JadwalOperasiPasienFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        // A transport failure shows the fixed text 503 instead of a server code. The family case
        // leaves the empty view and the total unchanged, while the schedule case resets them to
        // the empty state with Total 0.
        switch (this.action) {
            case 0:
                fragment.refreshLayout.setRefreshing(false);
                fragment.recyclerView.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(fragment.requireActivity().findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                View view = snackbar.view;
                view.setBackgroundColor(Color.RED);
                view.setPadding(1, 50, 1, 1);
                ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                return;
            default:
                fragment.refreshLayout.setRefreshing(false);
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.totalText.setText("Total 0");
                Snackbar snackbar2 = Snackbar.make(fragment.requireActivity().findViewById(android.R.id.content), "503");
                snackbar2.setActionTextColorWhite();
                View view2 = snackbar2.view;
                view2.setBackgroundColor(Color.RED);
                view2.setPadding(1, 50, 1, 1);
                ((TextView) view2.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar2.show();
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.action) {
            case 0:
                // The status code is read before the branch because the error snackbar is built
                // from it when the call does not succeed.
                int code = response.code();
                if (response.isSuccessful()) {
                    ArrayList members = this.fragment.spinnerItems;
                    // The placeholder is added first so that it sits at position 0, which
                    // loadFilteredPasien treats as no member chosen.
                    ArrayList entries = ErrorSnackbars.resetList(members);
                    entries.add(new SpinnerItem("", "-- Silahkan Pilih --"));
                    AnggotaKeluargaResponse familyResponse = (AnggotaKeluargaResponse) response.body();
                    // When the response list is null the spinner adapter is left as it was, but
                    // Dialog201 still receives the metadata.
                    if (familyResponse.getResponse() != null) {
                        this.fragment.spinnerItems.addAll(familyResponse.getResponse());
                        ArrayList<AnggotaKeluargaResponseItem> family = this.fragment.spinnerItems;
                        // Each member becomes one entry whose id is the custCode and whose label
                        // is the custCode, a dash and the name. With two members the spinner holds
                        // three entries, and only positions 1 and 2 trigger a schedule request.
                        for (AnggotaKeluargaResponseItem member : family) {
                            entries.add(new SpinnerItem(member.getCustCode(), member.getCustCode() + " - " + member.getName()));
                        }
                        ArrayAdapter spinnerAdapter = SpinnerView.setSpinner(this.fragment.requireContext(), R.layout.spinner_item, entries);
                        this.fragment.patientSpinner.setAdapter(spinnerAdapter);
                    }
                    Dialog201.show(this.fragment.requireContext(), familyResponse.getMetadata());
                } else {
                    // On a non-success code the spinner entries stay as they were, and the
                    // snackbar is built from the status code.
                    Snackbar snackbar = ErrorSnackbars.create("", code, this.fragment.requireActivity().findViewById(android.R.id.content));
                    View view = snackbar.view;
                    view.setBackgroundColor(Color.RED);
                    view.setPadding(1, 50, 1, 1);
                    ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                // Stops the spinner that onCreateView started, on both the success path and the
                // error path.
                this.fragment.refreshLayout.setRefreshing(false);
                return;
            default:
                int code2 = response.code();
                if (response.isSuccessful()) {
                    // Clearing before addAll replaces the list instead of appending to it. A null
                    // response list leaves it empty, which leads to the empty view below.
                    this.fragment.items.clear();
                    JadwalOperasiPasienResponse jadwalOperasiPasienResponse = (JadwalOperasiPasienResponse) response.body();
                    if (jadwalOperasiPasienResponse.getResponse() != null) {
                        this.fragment.items.addAll(jadwalOperasiPasienResponse.getResponse());
                    }
                    // Filtering is reapplied through ApiResponseCallback before the adapter is
                    // notified, so the total shown comes from the adapter's count and not from the
                    // size of the raw response.
                    ApiResponseCallback.refilter(this.fragment.requireActivity(), this.fragment.adapter);
                    this.fragment.adapter.notifyDataSetChanged();
                    this.fragment.totalText.setText("Total " + this.fragment.adapter.getItemCount());
                    // For example, a count of 3 gives Total 3 and shows the list, while a count of
                    // 0 gives Total 0 and shows the empty view.
                    if (this.fragment.adapter.getItemCount() > 0) {
                        this.fragment.emptyView.setVisibility(View.GONE);
                        this.fragment.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        this.fragment.emptyView.setVisibility(View.VISIBLE);
                        this.fragment.recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // On a server error code the screen is reset to the empty state, so no stale
                    // rows from an earlier member stay visible.
                    this.fragment.emptyView.setVisibility(View.VISIBLE);
                    this.fragment.recyclerView.setVisibility(View.GONE);
                    this.fragment.totalText.setText("Total 0");
                    Snackbar snackbar2 = ErrorSnackbars.create("", code2, this.fragment.requireActivity().findViewById(android.R.id.content));
                    View view2 = snackbar2.view;
                    view2.setBackgroundColor(Color.RED);
                    view2.setPadding(1, 50, 1, 1);
                    ((TextView) view2.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar2.show();
                }
                this.fragment.refreshLayout.setRefreshing(false);
                // The body is read again after the spinner stops. Retrofit returns null from
                // body() for a non-success response, so the null check skips the dialog in that
                // case.
                JadwalOperasiPasienResponse jadwalOperasiPasienResponse2 = (JadwalOperasiPasienResponse) response.body();
                // The dialog opens only when code 201 comes with exactly the message User multi
                // login, and any other 201 response ends quietly.
                if (jadwalOperasiPasienResponse2 != null && jadwalOperasiPasienResponse2.getMetadata() != null && jadwalOperasiPasienResponse2.getMetadata().getCode() == 201 && jadwalOperasiPasienResponse2.getMetadata().getMessage().equals("User multi login")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
                    View dialogView = LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.dialog_multilogin, null);
                    builder.setView(dialogView);
                    Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // With cancelable set to false, a back press or a touch outside cannot dismiss
                    // the dialog. The OK button gets DialogButtonListener with action 8 and this
                    // dialog.
                    dialog.setCancelable(false);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    okButton.setOnClickListener(new DialogButtonListener(this, 8, dialog));
                    return;
                }
                return;
        }
    }
}
