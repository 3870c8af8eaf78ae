/*
 * Serves WebviewActivity's WebView. When a page finishes, it disables pinch zoom through the
 * page's viewport meta tag and hides the loading indicator. Every link navigation becomes a reload
 * of the activity's url with its headers. A failed main page hides the WebView and shows a
 * non-cancelable dialog whose two buttons get WebviewBackClickListener with actions 0 and 1.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.WebviewActivity;

public final class WebviewClientHandler extends WebViewClient
{
    public final WebviewActivity activity;

    public WebviewClientHandler(WebviewActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        // The script runs inside the loaded page. It expects a viewport meta tag, because
        // querySelector returns null without one and the script then stops with an error.
        view.loadUrl("javascript:document.querySelector('meta[name=viewport]')" +
            ".setAttribute('content', " +
            "'width=device-width" +
            ", initial-scale=1.0" +
            ", maximum-scale=1.0" +
            ", user-scalable=no');");
        activity.loadingHelper.hideLoading();
    }
    
    // Every navigation reloads the activity's own url with its headers
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        view.loadUrl(activity.url, activity.headers);
        // Returning true tells the WebView the app handled the request, so the WebView never loads
        // the original target itself.
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        // This overload also fires for failed subresources; only a failed main page is an error.
        super.onReceivedError(view, request, error);
        if (!request.isForMainFrame()) {
            return;
        }
        activity.webView.setVisibility(View.GONE);
        // Loading about:blank replaces the browser's error page, so that page is not what appears
        // if the WebView is shown again.
        activity.webView.loadUrl("about:blank");
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview_refresh);
        // Not cancelable, so pressing back or tapping outside leaves the dialog open.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View okButton = (Button) dialog.findViewById(R.id.btn_ok);
        View cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
        dialog.show();
        // Both listeners receive the same dialog and differ only in the action: 0 for the ok
        // button and 1 for the cancel button.
        okButton.setOnClickListener(new WebviewBackClickListener(activity, dialog, 0));
        cancelButton.setOnClickListener(new WebviewBackClickListener(activity, dialog, 1));
    }
}
