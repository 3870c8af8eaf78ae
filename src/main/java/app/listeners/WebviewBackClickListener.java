package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.nortevan.mobile.activity.WebviewActivity;

/**
 * Index 0 retries the page; any other index closes the dialog and leaves the screen.
 */
public final class WebviewBackClickListener implements View.OnClickListener {
    public final WebviewActivity activity;
    public final Dialog dialog;
    public final int index;

    public WebviewBackClickListener(WebviewActivity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // Retry loading the page
                dialog.dismiss();
                // The same url is reloaded with the same headers map, so headers the first load
                // sent are sent again.
                activity.loadingHelper.showLoading();
                activity.webView.setVisibility(View.VISIBLE);
                activity.webView.loadUrl(activity.url, activity.headers);
                break;

            default:
                // Every index other than 0 ends here.
                dialog.dismiss();
                // Close counts as the first back press, so the screen's press-back-twice guard
                // lets the back below leave instead of only showing its toast.
                activity.lastBackPressed = System.currentTimeMillis();
                activity.onBackPressed();
        }
    }
}
