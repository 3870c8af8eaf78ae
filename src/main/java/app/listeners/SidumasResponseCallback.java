package app.listeners;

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

/**
 * Callback for Sidumas requests. Type 0 loads message categories, and any other value is the
 * message send/load call.
 */
public final class SidumasResponseCallback implements Callback
{
    public final int type;
    public final SidumasActivity activity;

    public SidumasResponseCallback(final SidumasActivity sidumasActivity, final int n) {
        this.type = n;
        this.activity = sidumasActivity;
    }

    /**
     * A network failure always shows a red "503" snackbar. Only the default type also hides the
     * loading indicator.
     */
    @Override
    public final void onFailure(final Call call, final Throwable t) {
        switch (this.type) {
            default: {
                final SidumasActivity instance = SidumasActivity.instance;
                final SidumasActivity activity = this.activity;
                activity.loadingHelper.hideLoading();
                final Snackbar make = Snackbar.make(activity.findViewById(16908290), "503");
                make.setActionTextColorWhite();
                final View view = make.view;
                view.setBackgroundColor(-65536);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(-1);
                make.show();
                return;
            }
            case 0: {
                final SidumasActivity instance2 = SidumasActivity.instance;
                final SidumasActivity activity = this.activity;
                final Snackbar make2 = Snackbar.make(activity.findViewById(16908290), "503");
                make2.setActionTextColorWhite();
                final View view = make2.view;
                view.setBackgroundColor(-65536);
                view.setPadding(1, 50, 1, 1);
                ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(-1);
                make2.show();
                return;
            }
        }
    }
    
    @Override
    public final void onResponse(final Call call, final Response apiResponse) {
        switch (this.type) {
            default: {
                final Response raw = apiResponse;
                final int code = raw.code();
                final SidumasActivity activity = this.activity;
                activity.loadingHelper.hideLoading();
                if (apiResponse.isSuccessful()) {
                    final SidumasResponse sidumasResponse = (SidumasResponse)apiResponse.body();
                    // Metadata code 200 reloads the messages. Any other code shows the server's
                    // message in red. The metadata dialog is shown in both cases.
                    if (sidumasResponse.getMetadata().getCode() == 200) {
                        activity.loadMessages();
                    }
                    else {
                        final Snackbar make = Snackbar.make(activity.findViewById(16908290), "" + sidumasResponse.getMetadata().getMessage());
                        make.setActionTextColorWhite();
                        final View view = make.view;
                        view.setBackgroundColor(-65536);
                        view.setPadding(1, 50, 1, 1);
                        ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(-1);
                        make.show();
                    }
                    Dialog201.Show(activity, sidumasResponse.getMetadata());
                }
                else {
                    // Non-2xx HTTP responses show an error snackbar built from the status code.
                    final Snackbar make2 = ErrorSnackbars.create("", code, activity.findViewById(16908290));
                    final View view9 = make2.view;
                    view9.setBackgroundColor(-65536);
                    view9.setPadding(1, 50, 1, 1);
                    ((TextView)view9.findViewById(R.id.snackbar_text)).setTextColor(-1);
                    make2.show();
                }
                return;
            }
            case 0: {
                final Response raw2 = apiResponse;
                final int code2 = raw2.code();
                final SidumasActivity activity = this.activity;
                if (raw2.isSuccessful()) {
                    // The categories are cleared before refilling so repeated loads do not
                    // duplicate them. A null response list leaves them empty.
                    activity.chatList.clear();
                    final SidumasCategoryResponse sidumasCategoryResponse = (SidumasCategoryResponse)apiResponse.body();
                    if (sidumasCategoryResponse.getResponse() != null) {
                        activity.chatList.addAll(sidumasCategoryResponse.getResponse());
                    }
                    activity.chatAdapter.notifyDataSetChanged();
                    Dialog201.Show(activity, sidumasCategoryResponse.getMetadata());
                }
                else {
                    // 8 is View.GONE. The list is hidden when the category request fails.
                    activity.recyclerView.setVisibility(8);
                    final Snackbar make4 = ErrorSnackbars.create("", code2, activity.findViewById(16908290));
                    final View view19 = make4.view;
                    view19.setBackgroundColor(-65536);
                    view19.setPadding(1, 50, 1, 1);
                    ((TextView)view19.findViewById(R.id.snackbar_text)).setTextColor(-1);
                    make4.show();
                }
                return;
            }
        }
    }
}
