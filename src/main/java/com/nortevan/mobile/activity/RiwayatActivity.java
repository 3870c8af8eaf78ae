/*
 * Shows a chosen patient's history. onCreate puts a placeholder entry in the patient spinner and
 * requests the family members with RiwayatApiCallback code 0. Choosing a patient or pulling to
 * refresh goes through handlers with code 5, and loadByPatient checks the choice and requests that
 * patient's history with RiwayatApiCallback code 1. The history list backs a RecyclerView, and a
 * second toolbar carries a search field whose watcher uses code 17; back closes that search before
 * leaving the screen.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.helper.ToolbarCustom;
import com.nortevan.mobile.model.SpinnerItem;

import base.BaseActivity;

import app.listeners.RiwayatToolbarClickListener;
import app.listeners.RiwayatApiCallback;
import app.listeners.MultiActionHandler;

import adapter.RecyclerAdapter;

import java.util.ArrayList;

import events.SpinnerItemSelectedListener;
import app.search.SearchTextWatcher;

import app.net.ApiClient;
import app.net.ApiService;

public class RiwayatActivity extends BaseActivity {
    public ApiService apiService;
    public SessionManager session;
    /**
     * The same list object is given to the adapter in onCreate, so the RecyclerView shows whatever
     * this list holds.
     */
    public ArrayList items;
    public ArrayList filteredItems;
    public RecyclerAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public Toolbar toolbar;
    public Toolbar searchToolbar;
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public ImageView searchBackButton;
    public TextInputEditText searchInput;
    public MaterialCardView patientCard;
    public Spinner patientSpinner;
    public TextView totalText;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;

    /**
     * Static and given the activity, so listeners can call it. A missing selection or the
     * placeholder at position 0 gives a red card border and sends no request. Any real patient
     * gives a gray border, clears the error and starts a history request. For example, position 0
     * ("-- Silahkan Pilih --", id "") gives red and the spinner stops, while position 2 gives gray
     * and requests with that item's id.
     */
    public static void loadByPatient(RiwayatActivity activity) {
        SpinnerItem selectedSpinner = (SpinnerItem) activity.patientSpinner.getSelectedItem();
        if (selectedSpinner != null) {
            // The selected row view is cast to TextView, so the spinner_item layout must be a
            // TextView; a non-null error marks it and null clears it.
            TextView errorText = (TextView) activity.patientSpinner.getSelectedView();
            if (activity.patientSpinner.getSelectedItemPosition() == 0) {
                activity.patientCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                errorText.setError("");
            } else {
                activity.patientCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                errorText.setError(null);
            }
        } else {
            activity.patientCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
        }
        if (selectedSpinner != null) {
            // The placeholder was chosen: stop the refresh spinner and send no request.
            if (activity.patientSpinner.getSelectedItemPosition() == 0) {
                activity.refreshLayout.setRefreshing(false);
                return;
            }
            activity.refreshLayout.setRefreshing(true);
            // Both the empty view and the list are hidden, so neither a stale list nor the empty
            // message shows while loading.
            activity.emptyView.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.GONE);
            String username = Utils.username(activity.session);
            String token = activity.session.getUser().getToken();
            SpinnerItem selectedPatient = (SpinnerItem) activity.patientSpinner.getSelectedItem();
            // The selection is read again; the empty-id fallback only applies if it has become
            // null since the first check.
            activity.apiService.getPatientHistory(username, token, selectedPatient != null ? selectedPatient.getId() : "").enqueue(new RiwayatApiCallback(activity, 1));
            return;
        }
        // Reached only when nothing is selected; it just stops the spinner.
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_riwayat);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        this.toolbar = (Toolbar) findViewById(R.id.t2);
        this.searchToolbar = (Toolbar) findViewById(R.id.t3);
        this.backButton = (ImageView) findViewById(R.id.t2_back);
        this.titleText = (TextView) findViewById(R.id.t2_title);
        this.searchButton = (ImageView) findViewById(R.id.t2_search);
        this.searchBackButton = (ImageView) findViewById(R.id.t3_back);
        TextInputLayout searchLayout = (TextInputLayout) findViewById(R.id.t3_search_til);
        this.searchInput = (TextInputEditText) findViewById(R.id.t3_search);
        this.patientCard = (MaterialCardView) findViewById(R.id.pasien_mcv);
        this.patientSpinner = (Spinner) findViewById(R.id.pasien);
        this.totalText = (TextView) findViewById(R.id.total);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv);
        this.emptyView = (LinearLayout) findViewById(R.id.emptyView);

        this.apiService = ApiClient.getInstance().getService();
        this.session = new SessionManager(this);
        this.items = new ArrayList();
        this.filteredItems = new ArrayList();
        // Code 2 sets the adapter's row type, and it is bound to items, not filteredItems.
        this.adapter = new RecyclerAdapter(getApplicationContext(), 2, this.items);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        this.toolbar.setVisibility(View.VISIBLE);
        // The search toolbar starts hidden; the main toolbar is the visible one.
        this.searchToolbar.setVisibility(View.GONE);
        this.titleText.setText("Riwayat");
        this.searchButton.setOnClickListener(new RiwayatToolbarClickListener(this, 0));
        this.backButton.setOnClickListener(new RiwayatToolbarClickListener(this, 1));
        this.searchBackButton.setOnClickListener(new RiwayatToolbarClickListener(this, 2));
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this, 17));
        ArrayList<SpinnerItem> patientList = new ArrayList<>();
        // The placeholder always sits at index 0 with an empty id, which loadByPatient reads as no
        // choice.
        patientList.add(new SpinnerItem("", "-- Silahkan Pilih --"));
        this.patientSpinner.setAdapter(SpinnerView.setSpinner(getApplicationContext(), R.layout.spinner_item, patientList));
        this.refreshLayout.setRefreshing(true);
        // This uses the session user's username, while loadByPatient uses Utils.username(session).
        this.apiService.getFamilyMembers(this.session.getUser().getUser().getUsername(), this.session.getUser().getToken()).enqueue(new RiwayatApiCallback(this, 0));
        this.patientSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(5, this));
        this.refreshLayout.setOnRefreshListener(new MultiActionHandler(5, this));
    }

    @Override
    public final void onBackPressed() {
        // With the search toolbar open, back closes the search and brings back the main toolbar
        // instead of leaving.
        if (this.searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, this.toolbar, this.searchToolbar, this.searchInput);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The search menu item is consumed with no action of its own.
        if (menuItem.getItemId() == R.id.action_search) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
