/*
 * Handles the Retrofit results for the Sidumas screen, with type picking the request. Type 0 loads
 * the category list into the activity's chat list and adapter. Any other type handles a reply
 * carrying a SidumasResponse, reloading messages when its metadata code is 200. Failures show red
 * snackbars on the root view, and metadata from successful replies goes to Dialog201.show. Type 0
 * never touches the loading helper, while the other types hide it on every outcome.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.model.SidumasCategoryResponse;
import com.nortevan.mobile.model.SidumasResponse;

import retrofit2.Call;
import snackbar.Snackbar;
import retrofit2.Callback;
import retrofit2.Response;

public final class SidumasResponseCallback implements Callback
{
    /**
     * 0 for the category list; any other value for requests answered with a SidumasResponse.
     */
    public final int type;
    public final SidumasActivity activity;

    public SidumasResponseCallback(final SidumasActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Runs when no HTTP response arrives: both cases show the red "503" snackbar, but only the
     * default case hides the loading indicator.
     */
    @Override
    public final void onFailure(final Call call, final Throwable t) {
        switch (this.type) {
            default: {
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
            case 0: {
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
    
    @Override
    public final void onResponse(final Call call, final Response apiResponse) {
        switch (this.type) {
            default: {
                final int code = apiResponse.code();
                activity.loadingHelper.hideLoading();
                // On a 2xx reply the body's own metadata code decides: 200 reloads the messages,
                // and anything else shows the server's message in red.
                if (apiResponse.isSuccessful()) {
                    final SidumasResponse sidumasResponse = (SidumasResponse)apiResponse.body();
                    if (sidumasResponse.getMetadata().getCode() == 200) {
                        activity.loadMessages();
                    }
                    else {
                        final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + sidumasResponse.getMetadata().getMessage());
                        snackbar.setActionTextColorWhite();
                        final View view = snackbar.view;
                        view.setBackgroundColor(Color.RED);
                        view.setPadding(1, 50, 1, 1);
                        ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        snackbar.show();
                    }
                    // Dialog201.show gets the metadata in both outcomes, after the reload call or
                    // the error snackbar.
                    Dialog201.show(activity, sidumasResponse.getMetadata());
                }
                else {
                    // For an HTTP error status, the snackbar comes from ErrorSnackbars.create with
                    // the status code.
                    final Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                    final View view = snackbar.view;
                    view.setBackgroundColor(Color.RED);
                    view.setPadding(1, 50, 1, 1);
                    ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                return;
            }
            case 0: {
                final int code = apiResponse.code();
                if (apiResponse.isSuccessful()) {
                    // Clearing first makes the reply replace the list. A null response list leaves
                    // it empty, and the adapter is still notified so the view reflects that.
                    activity.chatList.clear();
                    final SidumasCategoryResponse sidumasCategoryResponse = (SidumasCategoryResponse)apiResponse.body();
                    if (sidumasCategoryResponse.getResponse() != null) {
                        activity.chatList.addAll(sidumasCategoryResponse.getResponse());
                    }
                    activity.chatAdapter.notifyDataSetChanged();
                    Dialog201.show(activity, sidumasCategoryResponse.getMetadata());
                }
                else {
                    // The list is hidden when the category request fails.
                    activity.recyclerView.setVisibility(View.GONE);
                    // The list stays hidden after this; nothing in this callback makes it visible
                    // again.
                    final Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                    final View view = snackbar.view;
                    view.setBackgroundColor(Color.RED);
                    view.setPadding(1, 50, 1, 1);
                    ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                return;
            }
        }
    }
}
