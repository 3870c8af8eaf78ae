/*
 * Lists announcements fetched from the API with the session's username and token, and offers a
 * second toolbar for search. The main toolbar shows first. The search button, the back button and
 * the search toolbar's back arrow each get their own PemberitahuanClickListener kind.
 * loadAnnouncements runs once from onCreate, and its result goes to ApiResponseCallback kind 13.
 * The items list is handed to the adapter at creation.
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

import adapter.InfoListAdapter;

import app.net.ApiClient;
import app.net.ApiService;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.ToolbarCustom;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.listeners.MultiActionHandler;
import app.listeners.PemberitahuanClickListener;

import app.search.SearchTextWatcher;

public class PemberitahuanActivity extends AppCompatActivity {
    public SessionManager session;
    public ApiService apiService;
    public Toolbar mainToolbar;
    public Toolbar searchToolbar;
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public ImageView searchBackButton;
    public TextInputEditText searchInput;
    public TextView totalText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    /**
     * Passed to InfoListAdapter at creation together with the value 2.
     */
    public ArrayList items;
    public InfoListAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_pemberitahuan);
        this.swipeRefreshLayout = (SwipeRefreshLayout)this.findViewById(R.id.swiperefreshlayout);
        this.mainToolbar = (Toolbar)this.findViewById(R.id.t2);
        this.searchToolbar = (Toolbar)this.findViewById(R.id.t3);
        this.backButton = (ImageView)this.findViewById(R.id.t2_back);
        this.titleText = (TextView)this.findViewById(R.id.t2_title);
        this.searchButton = (ImageView)this.findViewById(R.id.t2_search);
        this.searchBackButton = (ImageView)this.findViewById(R.id.t3_back);
        TextInputLayout searchTextInputLayout = (TextInputLayout)this.findViewById(R.id.t3_search_til);
        this.searchInput = (TextInputEditText)this.findViewById(R.id.t3_search);
        this.totalText = (TextView)this.findViewById(R.id.total);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.rv);
        this.emptyLayout = (LinearLayout)this.findViewById(R.id.emptyView);
        this.apiService = ApiClient.getInstance().getService();
        this.session = new SessionManager(this);
        this.items = new ArrayList();
        // The adapter gets the application context, not the activity.
        this.adapter = new InfoListAdapter(this.getApplicationContext(), 2, this.items);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        // Starts on the normal toolbar, with the search toolbar hidden.
        this.mainToolbar.setVisibility(View.VISIBLE);
        this.searchToolbar.setVisibility(View.GONE);
        this.titleText.setText("Pemberitahuan Pengumuman");
        this.searchButton.setOnClickListener(new PemberitahuanClickListener(this, 0));
        this.backButton.setOnClickListener(new PemberitahuanClickListener(this, 1));
        this.searchBackButton.setOnClickListener(new PemberitahuanClickListener(this, 2));
        // Every edit of the search text goes to SearchTextWatcher kind 16.
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this, 16));
        this.loadAnnouncements();
        // Set after the first load, which turns the refresh spinner on by itself.
        this.swipeRefreshLayout.setOnRefreshListener(new MultiActionHandler(3, this));
    }

    public final void loadAnnouncements() {
        // Turns the spinner on and hides both the list and the empty view while the request is
        // pending, so no earlier result stays on screen.
        this.swipeRefreshLayout.setRefreshing(true);
        this.emptyLayout.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        // Runs asynchronously and returns at once; the token is read from the session's user, so a
        // logged-in session is expected.
        apiService
                .getNotifications(Utils.username(this.session), this.session.getUser().getToken())
                .enqueue(new ApiResponseCallback(13, this));
    }

    @Override
    public final void onBackPressed() {
        // Back first hides the search toolbar, restores the main one and clears the search input;
        // the screen closes only when search is not showing.
        if (this.searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, this.mainToolbar, this.searchToolbar, this.searchInput);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The search menu item is reported as handled with no other action; every other item goes
        // to the superclass.
        return menuItem.getItemId() == R.id.action_search ? true : super.onOptionsItemSelected(menuItem);
    }
}
