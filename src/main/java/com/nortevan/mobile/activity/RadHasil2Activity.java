/*
 * Shows one radiology result for a queue entry stored in the session. onCreate fills every label
 * with "-", reads the entry from the session's JSON, and calls fetchDetail, which requests the
 * result with the username, token and struck number. The reply is delivered to ApiResponseCallback
 * with code 16, and pull-to-refresh goes through MultiActionHandler with code 4. Leaving with back
 * clears the session's image string.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.appcompat.widget.Toolbar;
import app.listeners.ApiResponseCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ScreenClickListener;
import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AntrianListResponseItem;

import base.BaseActivity;

import app.listeners.MultiActionHandler;

import app.net.ApiClient;
import app.net.ApiService;

public class RadHasil2Activity extends BaseActivity {
    public ApiService apiService;
    public DateHelper dateHelper;
    public SessionManager session;
    public AntrianListResponseItem queueItem;
    public Toolbar toolbar;
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public TextView nameLabel;
    public TextView dateLabel;
    public TextView genderLabel;
    public TextView doctorLabel;
    public TextView diagnosisLabel;
    public TextView examNameLabel;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.session.setImageString("", "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_radhasil2);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        this.toolbar = (Toolbar) findViewById(R.id.t2);
        this.backButton = (ImageView) findViewById(R.id.t2_back);
        this.titleText = (TextView) findViewById(R.id.t2_title);
        this.searchButton = (ImageView) findViewById(R.id.t2_search);
        this.nameLabel = (TextView) findViewById(R.id.label_nama_peserta);
        this.dateLabel = (TextView) findViewById(R.id.label_tanggal);
        this.genderLabel = (TextView) findViewById(R.id.label_jk);
        this.doctorLabel = (TextView) findViewById(R.id.label_dokter);
        this.diagnosisLabel = (TextView) findViewById(R.id.label_diagnosa);
        this.examNameLabel = (TextView) findViewById(R.id.label_nama_pemeriksaan);

        this.session = new SessionManager(this);
        this.toolbar.setVisibility(View.VISIBLE);
        this.searchButton.setVisibility(View.GONE);
        this.titleText.setText("Hasil Radiologi");
        this.backButton.setOnClickListener(new ScreenClickListener(15, this));
        // Each label shows "-" until the server reply replaces it.
        this.nameLabel.setText("-");
        this.dateLabel.setText("-");
        this.genderLabel.setText("-");
        this.doctorLabel.setText("-");
        this.diagnosisLabel.setText("-");
        this.examNameLabel.setText("-");
        this.apiService = ApiClient.getInstance().getService();
        this.dateHelper = new DateHelper(this);
        this.session = new SessionManager(this);
        // The session must hold a serialized AntrianListResponseItem, because fetchDetail reads
        // its struck number straight away.
        this.queueItem = new Gson().fromJson(this.session.isDataJson(), AntrianListResponseItem.class);
        // Called before the refresh listener is set, so the first load starts at once with the
        // spinner showing.
        fetchDetail();
        this.refreshLayout.setOnRefreshListener(new MultiActionHandler(4, this));
    }

    /**
     * Turns on the refresh spinner, then enqueues the call; enqueue returns at once and the reply
     * goes to ApiResponseCallback with code 16 and this activity.
     */
    public final void fetchDetail() {
        this.refreshLayout.setRefreshing(true);
        this.apiService.getRadiologyResult(Utils.username(this.session), this.session.getUser().getToken(), this.queueItem.getStruckNo()).enqueue(new ApiResponseCallback(16, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Unlike the profile screen, the home item is not consumed here, so the result still comes
        // from super after onBackPressed.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
