/*
 * Shows an error screen built from string extras in the launching intent: the error log, several
 * device and build fields, and the app version. Each extra is copied into a HandlingError model
 * held in a public field, and the log text is displayed. The back and send buttons share
 * ErrorClickListener, told apart by index 0 and 1.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.HandlingError;

import base.BaseActivity;

import app.listeners.ErrorClickListener;

import app.net.ApiClient;
import app.net.ApiService;

public class HandlingErrorActivity extends BaseActivity {
    public ApiService apiService;
    public LoadingHelper loading;
    public SessionManager session;

    public HandlingError handlingError;

    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;

    public TextView logText;
    public Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handling_error);

        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);

        logText = findViewById(R.id.text_log);
        sendButton = findViewById(R.id.btn_send);

        apiService = ApiClient.getInstance().getService();
        loading = new LoadingHelper(this);
        session = new SessionManager(this);

        handlingError = new HandlingError();

        searchButton.setVisibility(View.GONE);

        titleText.setText("Terjadi Kesalahan");

        backButton.setOnClickListener(new ErrorClickListener(this, 0));
        // getStringExtra returns null for an absent key, so any missing extra reaches both the
        // model and the log view as null.
        final String logstr = getIntent().getStringExtra("logstr");
        final String brand = getIntent().getStringExtra("brand");
        final String device = getIntent().getStringExtra("device");
        final String model = getIntent().getStringExtra("model");
        final String productid = getIntent().getStringExtra("productid");
        final String product = getIntent().getStringExtra("product");
        final String sdk = getIntent().getStringExtra("sdk");
        final String release = getIntent().getStringExtra("release");
        final String incremental = getIntent().getStringExtra("incremental");
        final String appversion = getIntent().getStringExtra("appversion");

        // All ten values are copied before the send button gets its listener below, so no click
        // can see a partly filled model.
        handlingError.setLogstr(logstr);
        handlingError.setBrand(brand);
        handlingError.setDevice(device);
        handlingError.setModel(model);
        handlingError.setProductid(productid);
        handlingError.setProduct(product);
        handlingError.setSdk(sdk);
        handlingError.setRelease(release);
        handlingError.setIncremental(incremental);
        handlingError.setAppversion(appversion);

        logText.setText(logstr);
        sendButton.setOnClickListener(new ErrorClickListener(this, 1));
    }
}
