/*
 * Opens one web page in a full-screen WebView, sending the logged-in user's credentials with it.
 * onCreate copies the user name and token from SessionManager into request headers, reads the
 * target address from the "url" intent extra, shows the loading indicator, configures the WebView
 * and issues a single loadUrl with those headers. Back presses need confirming: the first shows a
 * hint toast, and a second within two seconds closes the activity.
 */
package com.nortevan.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import app.listeners.LongClickConsumer;
import app.listeners.WebviewClientHandler;

import java.util.HashMap;

public class WebviewActivity extends BaseActivity {

    public long lastBackPressed = 0;
    public String url;
    public SessionManager sessionManager;
    public LoadingHelper loadingHelper;
    public final HashMap headers = new HashMap();

    public WebView webView;

    @Override
    public final void onBackPressed() {
        // Exits only when this press comes within 2000 ms of the last one. For example, last at
        // 10000 and now at 11500 gives 12000 > 11500, so it exits. lastBackPressed starts at 0, so
        // the first press always shows the toast, and the timestamp is refreshed on every press.
        if (lastBackPressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Tekan kembali lagi untuk keluar", Toast.LENGTH_SHORT).show();
        }
        lastBackPressed = System.currentTimeMillis();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webview);
        sessionManager = new SessionManager(WebviewActivity.this);
        loadingHelper = new LoadingHelper(WebviewActivity.this);
        headers.put("x-username", sessionManager.getUser().getUser().getUsername());
        headers.put("x-token", sessionManager.getUser().getToken());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url") != null ? bundle.getString("url") : "";
        }
        loadingHelper.showLoading();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebviewClientHandler(this));
        webView.setOnLongClickListener(new LongClickConsumer());
        // WebView adds these extra headers to this initial request only; later navigations inside
        // the page don't carry them automatically.
        webView.loadUrl(url, headers);
    }
}
