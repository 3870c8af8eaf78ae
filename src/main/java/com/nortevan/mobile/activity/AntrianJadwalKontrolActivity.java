/*
 * Shows the control-schedule queue for a family member picked from a spinner. onCreate binds the
 * views, attaches an adapter over antrianList, and starts the refresh indicator before requesting
 * the family members with the session username and token. That response goes to
 * AntrianJadwalKontrolCallback with code 0. The static refreshSelectedPatient colours the patient
 * card by the spinner selection. For any position other than 0 it clears the screen and requests
 * the schedule for the chosen member, and that response goes to the same callback class with code
 * 1. Back first closes the search toolbar if it is open.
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

import app.listeners.RefreshListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.ToolbarCustom;
import com.nortevan.mobile.model.SpinnerItem;

import base.BaseActivity;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;

import app.listeners.AntrianJadwalKontrolCallback;
import listeners.ToolbarClickListener;

import adapter.RecyclerAdapter;

import java.util.ArrayList;

import app.search.SearchTextWatcher;
import events.SpinnerItemSelectedListener;

import app.net.ApiClient;
import app.net.ApiService;

public class AntrianJadwalKontrolActivity extends BaseActivity {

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

    public ApiService apiService;
    public SessionManager sessionManager;
    /**
     * Raw list of queue entries, created in onCreate and handed to the adapter when the adapter is
     * built.
     */
    public ArrayList antrianList;
    /**
     * Typed list of family members, created empty in onCreate.
     */
    public ArrayList<AnggotaKeluargaResponseItem> filteredList;
    public RecyclerAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antrian_jadwal_kontrol);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        toolbar = (Toolbar) findViewById(R.id.t2);
        searchToolbar = (Toolbar) findViewById(R.id.t3);
        backButton = (ImageView) findViewById(R.id.t2_back);
        titleText = (TextView) findViewById(R.id.t2_title);
        searchButton = (ImageView) findViewById(R.id.t2_search);
        searchBackButton = (ImageView) findViewById(R.id.t3_back);
        TextInputLayout searchInputLayout = (TextInputLayout) findViewById(R.id.t3_search_til);
        searchInput = (TextInputEditText) findViewById(R.id.t3_search);
        patientCard = (MaterialCardView) findViewById(R.id.pasien_mcv);
        patientSpinner = (Spinner) findViewById(R.id.pasien);
        totalText = (TextView) findViewById(R.id.total);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        emptyView = (LinearLayout) findViewById(R.id.emptyView);
        apiService = ApiClient.getInstance().getService();
        DateHelper dateHelper = new DateHelper(this);
        sessionManager = new SessionManager(this);
        LoadingHelper loadingHelper = new LoadingHelper(this);
        antrianList = new ArrayList();
        filteredList = new ArrayList();
        // The adapter is built from antrianList and an application context, with 0 as its second
        // argument.
        adapter = new RecyclerAdapter(getApplicationContext(), 0, antrianList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Starts with the title toolbar showing and the search toolbar hidden, and back press
        // relies on that visibility.
        toolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);
        titleText.setText("Jadwal Kontrol");
        // The three toolbar buttons share one listener class and are told apart by the codes 0, 1
        // and 2.
        searchButton.setOnClickListener(new ToolbarClickListener(this, 0));
        backButton.setOnClickListener(new ToolbarClickListener(this, 1));
        searchBackButton.setOnClickListener(new ToolbarClickListener(this, 2));
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 6));
        // The indicator is turned on before the family-member request goes out, so it spins while
        // the spinner contents load.
        refreshLayout.setRefreshing(true);
        // The username comes through the session user's nested user object, and the token from the
        // session user itself.
        apiService.getFamilyMembers(sessionManager.getUser().getUser().getUsername(), sessionManager.getUser().getToken()).enqueue(new AntrianJadwalKontrolCallback(this, 0));
        patientSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(2, this));
        refreshLayout.setOnRefreshListener(new RefreshListener(28, this));
    }

    /**
     * Static and given the activity explicitly, so listeners and callbacks that hold the activity
     * can call it.
     */
    public static void refreshSelectedPatient(AntrianJadwalKontrolActivity activity) {
        Object selectedItem = activity.patientSpinner.getSelectedItem();
        if (selectedItem != null) {
            // The selected view is cast to TextView, so the spinner's item layout must be a
            // TextView for this line to work.
            TextView textView = (TextView) activity.patientSpinner.getSelectedView();
            // Position 0 counts as no valid patient. A non-null empty error string puts the error
            // indicator on the view, and null clears it.
            if (activity.patientSpinner.getSelectedItemPosition() == 0) {
                activity.patientCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                textView.setError("");
            } else {
                activity.patientCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                textView.setError(null);
            }
        } else {
            // No selected item at all, for example while the spinner is still empty, is also
            // marked in red.
            activity.patientCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
        }
        if (activity.patientSpinner.getSelectedItem() != null) {
            // For position 0 no request is made, and the indicator is stopped so it does not spin
            // forever.
            if (activity.patientSpinner.getSelectedItemPosition() == 0) {
                activity.refreshLayout.setRefreshing(false);
                return;
            }
            activity.refreshLayout.setRefreshing(true);
            // Both the empty view and the list are hidden while the request runs.
            activity.emptyView.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.GONE);
            SpinnerItem spinnerItem = (SpinnerItem) activity.patientSpinner.getSelectedItem();
            // The member id of the selected SpinnerItem is sent, with an empty string if the cast
            // gives null. For example, selecting position 2 sends that item's id along with the
            // session username and token.
            activity.apiService.getBpjsControlSchedule(Utils.username(activity.sessionManager), activity.sessionManager.getUser().getToken(), spinnerItem != null ? spinnerItem.getId() : "").enqueue(new AntrianJadwalKontrolCallback(activity, 1));
            return;
        }
        // Reached only when nothing is selected, and it stops the refresh indicator.
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onBackPressed() {
        // When the search toolbar is open, the first back press only swaps back to the title
        // toolbar and does not leave the screen.
        if (this.searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, this.toolbar, this.searchToolbar, searchInput);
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
        // The search item is consumed here by returning true, and any other item falls through to
        // the default handling.
        return menuItem.getItemId() == R.id.action_search || super.onOptionsItemSelected(menuItem);
    }
}
