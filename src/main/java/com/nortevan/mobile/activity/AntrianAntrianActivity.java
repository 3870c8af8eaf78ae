/*
 * Lists queue entries from getQueueList for the signed-in user. It uses the same pattern of
 * toolbar and search swap, pull-to-refresh and bottom sheet as the family member list, but with
 * its own handlers: AntrianNavClickListener2 for every control, RefreshListener for the swipe and
 * ViewStateListener for the sheet. onCreate binds the views and starts loadData; onResume reloads
 * once whenever the SessionManager refresh flag is set and then clears it. The sheet holds two
 * cards, bpjsCard and umumCard, each with its own listener.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.listeners.ApiResponseCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.RefreshListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.ToolbarCustom;

import adapter.InfoListAdapter;
import app.net.ApiClient;
import app.net.ApiService;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AntrianNavClickListener2;
import app.listeners.ViewStateListener;

import app.search.SearchTextWatcher;

import java.util.ArrayList;

public class AntrianAntrianActivity extends AppCompatActivity {

    /**
     * Static handle to the most recently created instance, assigned in onCreate and never cleared
     * here.
     */
    public static AntrianAntrianActivity instance;
    /**
     * Raw ArrayList shared with the adapter, so element types are checked only where entries are
     * read; the adapter needs notifying after changes.
     */
    public ArrayList items;
    public InfoListAdapter adapter;
    public ApiService apiService;

    public SessionManager sessionManager;

    public Toolbar toolbar, searchToolbar;
    public ImageView backButton, searchButton, searchBackButton;
    public TextView titleText, totalText;
    public TextInputEditText searchInput;
    public RecyclerView recyclerView;
    public Button registerButton;
    public LinearLayout emptyView, bpjsCard, umumCard;
    public SwipeRefreshLayout swipeRefreshLayout;

    public CoordinatorLayout coordinatorLayout;
    public BottomSheetBehavior bottomSheetBehavior;

    @Override
    public final void onBackPressed() {
        if(bottomSheetBehavior.getState()== BottomSheetBehavior.STATE_HIDDEN) {
            if(searchToolbar.getVisibility() == View.VISIBLE) {
                ToolbarCustom.hide(this, toolbar, searchToolbar, searchInput);
            } else {
                super.onBackPressed();
            }
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_antrian_antrian);

        toolbar = findViewById(R.id.t2);
        searchToolbar = findViewById(R.id.t3);

        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);

        searchBackButton = findViewById(R.id.t3_back);
        TextInputLayout searchInputLayout = findViewById(R.id.t3_search_til);
        searchInput = findViewById(R.id.t3_search);

        coordinatorLayout = findViewById(R.id.antrian_antrian);

        LinearLayout linearLayout = findViewById(R.id.bottom_sheet_antrian);
        // BottomSheetBehavior.from needs the sheet to sit inside a CoordinatorLayout, or it
        // throws.
        bottomSheetBehavior = BottomSheetBehavior.from(linearLayout);
        bpjsCard = findViewById(R.id.antrian_bpjs);
        umumCard = findViewById(R.id.antrian_umum);

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        totalText = findViewById(R.id.total);
        recyclerView = findViewById(R.id.rv);
        registerButton = findViewById(R.id.btn_daftar_antrian);
        emptyView = findViewById(R.id.emptyView);

        apiService = ApiClient.getInstance().getService();
        DateHelper dateHelper = new DateHelper(this);
        sessionManager = new SessionManager(this);
        // A local here, unlike in the other activities, so nothing outside onCreate can use this
        // helper.
        LoadingHelper loadingHelper = new LoadingHelper(this);
        items = new ArrayList<>();
        adapter = new InfoListAdapter(getApplicationContext(), 0, items);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        toolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);
        titleText.setText("Pendaftaran Online");
        // Each control gets its own AntrianNavClickListener2; the integer passed with this
        // activity tells them apart.
        searchButton.setOnClickListener((new AntrianNavClickListener2(this,0)));
        backButton.setOnClickListener((new AntrianNavClickListener2(this,1)));
        searchBackButton.setOnClickListener((new AntrianNavClickListener2(this,2)));
        // The integer given to the watcher is 3 here, against 2 on the family member screen.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 3));

        loadData();

        // The swipe goes through RefreshListener with code 27, not the ActivityCallbacks the
        // family member list uses.
        swipeRefreshLayout.setOnRefreshListener((new RefreshListener(27, this)));

        registerButton.setOnClickListener((new AntrianNavClickListener2(this,3)));

        // Starting hidden lets onBackPressed go straight to the search check on the first press.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new ViewStateListener(this,1));

        bpjsCard.setOnClickListener(new AntrianNavClickListener2(this,4));
        umumCard.setOnClickListener(new AntrianNavClickListener2(this,5));
    }

    public final void loadData() {
        // The list and the empty view are hidden during the request; loadData never shows them
        // again itself.
        swipeRefreshLayout.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        String username = Utils.username(sessionManager);
        // getUser must return a stored user, or reading the token throws.
        String token = sessionManager.getUser().getToken();
        // enqueue returns at once; the result goes to ApiResponseCallback with code 2 and this
        // activity.
        apiService.getQueueList(username, token).enqueue(new ApiResponseCallback(2, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search item is consumed without further action; other items get the default
        // handling.
        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload only, with no snackbar as on the family member screen; clearing the flag makes it
        // run once per setting.
        if(sessionManager.isRefresh()) {
            loadData();
            sessionManager.setRefresh(false);
        }
    }
}
