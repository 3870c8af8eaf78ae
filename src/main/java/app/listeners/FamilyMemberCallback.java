/*
 * Handles the server's answer to a request made from the family member screen while a dialog is
 * open. A 2xx reply closes the dialog. Metadata code 200 then tells the list adapter that the row
 * at position was removed and refreshes the total, and any other code shows the server's message
 * in a red snackbar. A reply with no metadata code is reported through ErrorSnackbars using the
 * HTTP status, and a transport failure shows 503.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.model.AnggotaKeluargaResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import snackbar.Snackbar;

public final class FamilyMemberCallback implements Callback<AnggotaKeluargaResponse>
{
    public final AnggotaKeluargaActivity activity;
    public final Dialog dialog;
    /**
     * This is boxed but is unboxed when passed to notifyItemRemoved, so it must be non-null on the
     * code 200 path.
     */
    public final Integer position;

    public FamilyMemberCallback(AnggotaKeluargaActivity activity, Dialog dialog,
            Integer position)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onResponse(Call<AnggotaKeluargaResponse> call, Response<AnggotaKeluargaResponse> responseApi)
    {
        int code = responseApi.code();
        activity.loadingHelper.hideLoading();

        // On a non-2xx status only the loading indicator is hidden; the dialog stays open and no
        // message is shown.
        if(responseApi.isSuccessful())
        {
            dialog.dismiss();
            AnggotaKeluargaResponse response = responseApi.body();

            if(response.getMetadata().getCode() != null)
            {
                // The Integer is unboxed for this comparison; the null check above keeps a missing
                // code out of it.
                if(response.getMetadata().getCode() == 200)
                {
                    // remove the deleted member from the list
                    activity.adapter.notifyItemRemoved(position);
                    // The label shows whatever getItemCount returns right after the removal
                    // notice, in the form "Total 4".
                    activity.totalText.setText("Total " + activity.adapter.getItemCount());
                }
                else
                {
                    String errorMsg = response.getMetadata().getMessage();
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + errorMsg);
                    snackbar.setActionTextColorWhite();
                    View sbView = snackbar.view;
                    sbView.setBackgroundColor(Color.RED);
                    sbView.setPadding(1, 50, 1, 1);
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            }
            else
            {
                // Here the HTTP call succeeded but the metadata carries no code, so the HTTP
                // status is passed on instead of a server message.
                Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                View sbView = snackbar.view;
                sbView.setBackgroundColor(Color.RED);
                sbView.setPadding(1, 50, 1, 1);
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
            }
        }
    }

    @Override
    public final void onFailure(Call<AnggotaKeluargaResponse> call, Throwable throwable)
    {
        activity.loadingHelper.hideLoading();
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
        snackbar.setActionTextColorWhite();
        View view = snackbar.view;
        view.setBackgroundColor(Color.RED);
        view.setPadding(1, 50, 1, 1);
        ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }
}
