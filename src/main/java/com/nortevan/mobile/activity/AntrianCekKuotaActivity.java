/*
 * Shows a quota list for a chosen date. onCreate binds the views, fills the date field and makes
 * the first request through loadQuota. loadQuota sends the username, token and date text to
 * getQuotaCheck, and the response goes to ApiResponseCallback with selector 3 and this activity.
 * The swipe-refresh callback leads back to the same request. A second toolbar holds a search
 * field, and the back key closes that toolbar before it leaves the screen.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.ToolbarCustom;

import base.BaseActivity;

import app.listeners.ActivityCallbacks;
import app.listeners.AntrianCekKuotaClickListener;
import app.listeners.AntrianCekKuotaTextWatcher;

import adapter.ClinicListAdapter;

import java.util.ArrayList;

import app.net.ApiClient;
import app.net.ApiService;

public class AntrianCekKuotaActivity extends BaseActivity {
    public Toolbar mainToolbar;
    public Toolbar searchToolbar;
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public ImageView searchBackButton;
    public TextInputEditText searchInput;
    public SwipeRefreshLayout swipeRefresh;
    public EditText dateInput;
    public TextView totalText;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ApiService apiService;
    public DateHelper dateHelper;
    public SessionManager sessionManager;
    /**
     * Starts empty in onCreate and is passed to ClinicListAdapter as its data list.
     */
    public ArrayList items;
    public ClinicListAdapter adapter;

    /** Creates the activity and initializes views. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antrian_monitoring_pendaftaran);

        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        dateInput = findViewById(R.id.tanggal1);
        totalText = findViewById(R.id.total);
        recyclerView = findViewById(R.id.rv);

        // toolbar
        mainToolbar = findViewById(R.id.t2);
        searchToolbar = findViewById(R.id.t3);
        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);
        searchBackButton = findViewById(R.id.t3_back);
        TextInputLayout searchInputLayout = findViewById(R.id.t3_search_til);
        searchInput = findViewById(R.id.t3_search);
        emptyView = findViewById(R.id.emptyView);

        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(this);
        sessionManager = new SessionManager(this);
        LoadingHelper loadingHelper = new LoadingHelper(this);

        dateHelper.setPropDate(dateInput);
        // Each AntrianCekKuotaClickListener and text watcher gets this activity plus its own
        // integer selector: 0 for the date field, and 1 to 3 for the search, back and search-back
        // buttons.
        dateInput.setOnClickListener(new AntrianCekKuotaClickListener(this, 0));
        dateInput.setText(dateHelper.getDateLast(false));
        // The date field gets its starting text before this watcher is attached, so filling it
        // does not fire the watcher. The first load is started by the explicit loadQuota call
        // below instead.
        dateInput.addTextChangedListener(new AntrianCekKuotaTextWatcher(this, 0));

        items = new ArrayList<>();
        adapter = new ClinicListAdapter(getApplicationContext(), 0, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The screen starts with the main toolbar showing and the search toolbar gone.
        // onBackPressed uses the search toolbar's visibility to choose between closing search and
        // leaving.
        mainToolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);
        titleText.setText("Cek Kuota");

        searchButton.setOnClickListener(new AntrianCekKuotaClickListener(this, 1));
        backButton.setOnClickListener(new AntrianCekKuotaClickListener(this, 2));
        searchBackButton.setOnClickListener(new AntrianCekKuotaClickListener(this, 3));
        searchInput.addTextChangedListener(new AntrianCekKuotaTextWatcher(this, 1));

        // The first load uses the date text set above, and the refresh listener is only attached
        // after it.
        loadQuota();

        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(1, this));
    }

    /**
     * Needs the views, sessionManager and apiService from onCreate, and getUser() must return a
     * user because its token is read directly. The request is enqueued, so the method returns
     * before any result arrives.
     */
    public final void loadQuota() {
        // The list and the empty view both stay hidden until the response handling changes them.
        swipeRefresh.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        String date = dateInput.getText().toString();

        apiService.getQuotaCheck(username, token, date).enqueue(new ApiResponseCallback(3, this));
    }

    /** Handles back button press. */
    @Override
    public final void onBackPressed() {
        // While search is open, back closes the search toolbar through ToolbarCustom.hide and
        // keeps the activity. Only with search closed does the activity finish normally.
        if (searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(AntrianCekKuotaActivity.this, mainToolbar, searchToolbar, searchInput);
        } else super.onBackPressed();
    }

    /** Inflates the main menu. */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /** Handles menu item selection. */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item is consumed here with no action, so it never reaches the superclass
            // handler.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
