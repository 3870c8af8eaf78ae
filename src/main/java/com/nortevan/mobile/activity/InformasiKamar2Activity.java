/*
 * Shows a list of information items fetched from the server's getRoomInfoV2 endpoint, with
 * pull-to-refresh and a search toolbar that swaps places with the main one. onCreate binds the
 * views and backs the RecyclerView with an InfoListAdapter over the items list. It then shows the
 * main toolbar and hides the search one, wires the toolbar buttons and the search text watcher,
 * calls loadRooms and registers the refresh listener. loadRooms shows the refresh spinner, hides
 * both the list and the empty view, and queues the request with the user's name and token, handing
 * the reply to ApiResponseCallback. Back closes an open search toolbar before it leaves the
 * screen.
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

import app.listeners.RefreshListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.ToolbarCustom;

import base.BaseActivity;

import app.listeners.ToolbarClickListener;

import adapter.InfoListAdapter;

import java.util.ArrayList;

import app.search.SearchTextWatcher;

import app.net.ApiClient;
import app.net.ApiService;

public class InformasiKamar2Activity extends BaseActivity {
    public ApiService apiService;
    public SessionManager session;

    public SwipeRefreshLayout swipeRefreshLayout;

    public Toolbar mainToolbar;
    public Toolbar searchToolbar;
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public ImageView searchBackButton;
    public TextInputEditText searchField;

    public TextView totalText;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    /**
     * Raw list whose same instance is handed to the adapter in onCreate, so the adapter and this
     * field refer to one list.
     */
    public ArrayList items;
    public InfoListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informasi_kamar_detail);

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);

        mainToolbar = findViewById(R.id.t2);
        searchToolbar = findViewById(R.id.t3);
        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);

        searchBackButton = findViewById(R.id.t3_back);
        TextInputLayout searchLayout = findViewById(R.id.t3_search_til);
        searchField = findViewById(R.id.t3_search);

        totalText = findViewById(R.id.total);
        recyclerView = findViewById(R.id.rv);
        emptyView = findViewById(R.id.emptyView);

        apiService = ApiClient.getInstance().getService();
        session = new SessionManager(this);

        String type;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type");
        }

        items = new ArrayList<>();
        // The adapter gets the application context rather than the activity, together with index 1
        // and the shared items list.
        adapter = new InfoListAdapter(this.getApplicationContext(), 1, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Starts with only the main toolbar visible; onBackPressed reads the search toolbar's
        // visibility to decide what back does.
        mainToolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);

        titleText.setText("Informasi Ketersediaan Tempat Tidur");
        searchButton.setOnClickListener(new ToolbarClickListener(this, 0));
        backButton.setOnClickListener(new ToolbarClickListener(this, 1));

        searchBackButton.setOnClickListener(new ToolbarClickListener(this, 2));
        searchField.addTextChangedListener(new SearchTextWatcher(this, 10));

        // The first load is started directly here, before the refresh listener exists, so it does
        // not depend on a swipe.
        loadRooms();
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(29, this));
    }

    public void loadRooms() {
        // Both result views are hidden while the request is pending; nothing in this method shows
        // either one again.
        swipeRefreshLayout.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        String username = Utils.username(session);
        String token = session.getUser().getToken();
        apiService.getRoomInfoV2(username, token, "").enqueue(new ApiResponseCallback(7, this));
    }

    @Override
    public void onBackPressed() {
        // Back with the search toolbar open hides it through ToolbarCustom and keeps the activity;
        // only a back press while it is hidden leaves the screen.
        if (searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, mainToolbar, searchToolbar, searchField);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search menu item is consumed with no further action, while any other item goes to
        // the superclass.
        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
