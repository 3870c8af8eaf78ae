/*
 * Lists lab examination records for one queue entry. onCreate parses the queue item that the
 * session holds as JSON and binds a RecordAdapter of type 1 to an empty list. It then calls
 * loadLabResults, which hides the list, shows the refresh indicator and enqueues a lab-exam
 * request keyed by the entry's struck number. The response goes to an ApiResponseCallback with
 * code 11. Pulling to refresh repeats the request. Leaving by back or the up button clears the
 * image strings stored in the session.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import app.listeners.ApiResponseCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AntrianListResponseItem;

import base.BaseActivity;

import adapter.RecordAdapter;

import java.util.ArrayList;

import app.net.ApiClient;
import app.net.ApiService;

public class LabHasil2Activity extends BaseActivity {
    public Toolbar toolbar;
    public ImageView back, search;
    public TextView labelNamaPeserta, labelTanggal, labelJk, labelDokter;
    public TextView title;

    public RecyclerView rv;
    public SwipeRefreshLayout swiperefreshlayout;

    /**
     * Raw list that starts empty and is handed to the adapter in onCreate.
     */
    public ArrayList list;
    public RecordAdapter adapter;

    /**
     * Queue entry parsed from the session JSON; its struck number keys each request.
     */
    public AntrianListResponseItem items;

    public ApiService apiService;
    public SessionManager sessionManager;
    public DateHelper dateHelper;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labhasil2);

        swiperefreshlayout = findViewById(R.id.swiperefreshlayout);

        toolbar = findViewById(R.id.t2);
        back = findViewById(R.id.t2_back);
        title = findViewById(R.id.t2_title);
        search = findViewById(R.id.t2_search);
        labelNamaPeserta = findViewById(R.id.label_nama_peserta);
        labelTanggal = findViewById(R.id.label_tanggal);
        labelJk = findViewById(R.id.label_jk);
        labelDokter = findViewById(R.id.label_dokter);
        rv = findViewById(R.id.rv);

        sessionManager = new SessionManager(this);

        toolbar.setVisibility(View.VISIBLE);
        search.setVisibility(View.GONE);
        title.setText("Formulir Pemeriksaan Lab");
        back.setOnClickListener(v -> onBackPressed());

        // Header labels show a dash until they are filled.
        labelNamaPeserta.setText("-");
        labelTanggal.setText("-");
        labelJk.setText("-");
        labelDokter.setText("-");

        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(this);
        sessionManager = new SessionManager(this);

        // The session must hold the queue item as JSON before this screen opens, because
        // loadLabResults dereferences items.
        String item = sessionManager.isDataJson();
        items = new Gson().fromJson(item, AntrianListResponseItem.class);

        list = new ArrayList<>();
        // Adapter type 1 here; LabHasilActivity passes 2 to the same adapter.
        int jenis = 1;
        adapter = new RecordAdapter(getApplicationContext(), jenis, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        loadLabResults();

        swiperefreshlayout.setOnRefreshListener(() -> {
            loadLabResults();
        });
    }

    public final void loadLabResults() {
        swiperefreshlayout.setRefreshing(true);
        // The list stays hidden while a request is in flight.
        rv.setVisibility(View.GONE);

        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();

        String noantri = items.getStruckNo();

        // The response is handled asynchronously by ApiResponseCallback with code 11 and this
        // activity.
        apiService.getLabExamResult(username, token, noantri).enqueue(new ApiResponseCallback(11, this));
    }

    @Override
    public final void onBackPressed() {
        // Runs the default back handling first, then empties both image values stored in the
        // session.
        super.onBackPressed();
        sessionManager.setImageString("", "");
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button is routed through onBackPressed so the session clearing also runs, and the
        // item is still passed on to super.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
