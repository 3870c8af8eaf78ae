/*
 * Shows bed availability for one room entry that was saved as JSON in the session, fetched from
 * the server by that room's code and type. The screen has two toolbars: a title bar with back,
 * title and search buttons, and a search bar with its own back button and input. Only one of them
 * is visible at a time. onCreate restores the room item with Gson, builds an empty list and its
 * adapter, wires the buttons and search input, and then starts the first load. loadData reads the
 * user name and token from the session and the code and type from the room item, enqueues
 * getRoomDetail, and hands the reply to an ApiResponseCallback given this activity. Back leaves
 * search mode before it leaves the screen.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.appcompat.widget.Toolbar;
import app.listeners.ApiResponseCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.ToolbarCustom;
import com.nortevan.mobile.model.InformasiKamar2ResponseItem;

import base.BaseActivity;

import app.listeners.ActivityCallbacks;
import app.listeners.InformasiKamar2ClickListener;

import adapter.ClinicListAdapter;

import java.util.ArrayList;

import app.search.SearchTextWatcher;

import app.net.ApiClient;
import app.net.ApiService;

public class InformasiKamar2DetailActivity extends BaseActivity {
    public ApiService apiService;
    public SessionManager session;

    public Toolbar mainToolbar, searchToolbar;
    public ImageView backButton, searchButton, searchBackButton;
    public TextView titleText, totalText;
    public TextInputEditText searchInput;
    public LinearLayout emptyLayout;

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public ArrayList items;
    public ClinicListAdapter adapter;
    public InformasiKamar2ResponseItem roomInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informasi_kamar_detail);

        // Init Ui Content
        swipeRefresh = findViewById(R.id.swiperefreshlayout);

        mainToolbar = findViewById(R.id.t2);
        searchToolbar = findViewById(R.id.t3);
        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);
        searchBackButton = findViewById(R.id.t3_back);
        TextInputLayout searchField = findViewById(R.id.t3_search_til);
        searchInput = findViewById(R.id.t3_search);

        totalText = findViewById(R.id.total);
        recyclerView = findViewById(R.id.rv);
        emptyLayout = findViewById(R.id.emptyView);

        // Init Object
        apiService = ApiClient.getInstance().getService();
        session = new SessionManager(this);

        Gson gson    = new Gson();
        String json = session.isDataJson();
        // Precondition: the session must already hold a JSON room item. Gson returns null for a
        // null string, so roomInfo would be null and the title line below would throw. loadData
        // reads this same object again on every call.
        roomInfo    = gson.fromJson(json, InformasiKamar2ResponseItem.class);

        Bundle bundle   = getIntent().getExtras();
        String type = "";
        if (bundle != null) {
            type = bundle.getString("type");
        }

        // Example: a room whose getNamaAplicares() returns "Melati" gives the title "Informasi
        // Tempat Tidur Melati".
        String title    = "Informasi Tempat Tidur " + roomInfo.getNamaAplicares();
        items           = new ArrayList();
        // The list and adapter are created before loadData runs because the request started there
        // passes this activity to its callback, so these fields must already exist. The adapter
        // gets 3 here, while InformasiKamarDetailActivity passes 4 over the same layout.
        adapter         = new ClinicListAdapter(this.getApplicationContext(), 3, items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // Start in normal mode, with the title bar shown and the search bar gone. onBackPressed
        // checks this visibility to tell which mode is active.
        mainToolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);

        titleText.setText(title);
        // One listener class serves all three buttons, and the integers 0, 1 and 2 distinguish
        // search, back and search-back.
        searchButton.setOnClickListener(new InformasiKamar2ClickListener(this, 0));
        backButton.setOnClickListener(new InformasiKamar2ClickListener(this, 1));
        searchBackButton.setOnClickListener(new InformasiKamar2ClickListener(this, 2));

        searchInput.addTextChangedListener(new SearchTextWatcher(this, 11));

        // The first load starts before the refresh listener is attached. Pull-to-refresh
        // afterwards goes to ActivityCallbacks with code 3.
        loadData();
        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(3, this));
    }

    /**
     * Puts the screen into a loading state and asks the server for this room's detail. The empty
     * view and the list are both hidden, so neither old rows nor the empty message shows while the
     * request is pending. Nothing in this method makes them visible again; that happens only after
     * the reply reaches the ApiResponseCallback given code 8.
     */
    public final void loadData() {
        swipeRefresh.setRefreshing(true);
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        String username     = Utils.username(session);
        String token    = session.getUser().getToken();
        // The code and type come from the stored room item, not from the intent's "type" extra.
        String kodeAplicares = roomInfo.getKodeAplicares();
        String type     = roomInfo.getType();

        apiService.getRoomDetail(username, token, kodeAplicares, type).enqueue(new ApiResponseCallback(8, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // When the search toolbar is showing, back goes to ToolbarCustom.hide with both toolbars
        // and the input. Only in normal mode does it close the screen.
        if (searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, mainToolbar, searchToolbar, searchInput);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search menu item is consumed here with no further action, so it never reaches
            // the superclass. Every other item falls through to it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
