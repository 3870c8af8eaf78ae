/*
 * Lists the rooms of one category, chosen by the "type" extra of the launching intent and fetched
 * from the server. onCreate reads that extra into roomType, derives the title from it, builds the
 * list and adapter, wires the toolbar buttons and search input, and starts the first load.
 * loadData sends the user name, token and roomType to getRoomInfo and hands the reply to an
 * ApiResponseCallback given this activity. Back leaves search mode before it closes the screen.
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
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.ToolbarCustom;

import base.BaseActivity;

import app.listeners.InformasiKamarDetailToolbarClickListener;
import app.listeners.MultiActionHandler;

import adapter.ClinicListAdapter;

import java.util.ArrayList;

import app.search.SearchTextWatcher;

import app.net.ApiClient;
import app.net.ApiService;

public class InformasiKamarDetailActivity extends BaseActivity {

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
    /**
     * Defaults to empty, so the title and the request still work when the intent carries no
     * extras. Every loadData call reads it again.
     */
    public String roomType = "";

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

        Bundle bundle   = getIntent().getExtras();
        // If extras exist but lack "type", getString returns null and the equals calls below
        // throw. Any caller that passes extras must therefore include this key.
        if (bundle != null) {
            roomType = bundle.getString("type");
        }

        // Example: "covid" gives "Informasi Kamar Covid" and "noncovid" gives "Informasi Kamar Non
        // Covid". Any other value, including the default empty string, leaves the title blank, and
        // that value is still sent in the request.
        String title    = roomType.equals("covid") ? "Informasi Kamar Covid" : (roomType.equals("noncovid") ? "Informasi Kamar Non Covid" : "");
        items           = new ArrayList();
        // The list and adapter exist before loadData runs because its callback receives this
        // activity. The adapter gets 4 here and 3 in InformasiKamar2DetailActivity.
        adapter         = new ClinicListAdapter(this.getApplicationContext(), 4, items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        mainToolbar.setVisibility(View.VISIBLE);
        // Start in normal mode; onBackPressed relies on this visibility.
        searchToolbar.setVisibility(View.GONE);

        titleText.setText(title);
        // The integers 0, 1 and 2 distinguish the search, back and search-back buttons.
        searchButton.setOnClickListener(new InformasiKamarDetailToolbarClickListener(this, 0));
        backButton.setOnClickListener(new InformasiKamarDetailToolbarClickListener(this, 1));
        searchBackButton.setOnClickListener(new InformasiKamarDetailToolbarClickListener(this, 2));

        searchInput.addTextChangedListener(new SearchTextWatcher(this, 13));

        // The first load runs before pull-to-refresh is wired. Later refreshes go to
        // MultiActionHandler with code 0.
        loadData();
        swipeRefresh.setOnRefreshListener(new MultiActionHandler(0, this));
    }

    /**
     * Enters a loading state and requests the room list for roomType. The empty view and the list
     * are hidden so neither shows while the request is pending, and this method never shows them
     * again.
     */
    public final void loadData() {
        swipeRefresh.setRefreshing(true);
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        String username     = Utils.username(session);
        String token    = session.getUser().getToken();

        // The request is keyed only by roomType, not by a room item read from the session.
        apiService.getRoomInfo(username, token, roomType).enqueue(new ApiResponseCallback(9, this));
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
        // When the search toolbar is showing, back hands both toolbars and the input to
        // ToolbarCustom.hide. Only in normal mode does it leave.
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
            // The search item is consumed here, so it never reaches the superclass; other items
            // fall through.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
