/*
 * Shows the signed-in user's family members in a RecyclerView filled by the getFamilyMembers API
 * call, with pull-to-refresh, a title toolbar that swaps with a search toolbar, and a bottom sheet
 * holding two patient cards. onCreate binds the views, builds the adapter over the shared items
 * list, gives each control an AnggotaKeluargaClickListener with its own integer, and starts the
 * first load. loadData and onResume share the SessionManager refresh flag: when it is set, the
 * next resume reloads once, clears it and shows a confirmation snackbar. Back presses close search
 * first, then the sheet, before leaving.
 */
package com.nortevan.mobile.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.listeners.ApiResponseCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.ToolbarCustom;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;

import adapter.RecordAdapter;
import app.net.ApiClient;
import app.net.ApiService;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityCallbacks;
import app.listeners.AnggotaKeluargaClickListener;
import app.listeners.ViewStateListener;

import app.search.SearchTextWatcher;

import snackbar.Snackbar;

import java.util.ArrayList;

public class AnggotaKeluargaActivity extends AppCompatActivity {

	/**
	 * Static handle to the most recently created instance, assigned in onCreate; nothing in this
	 * class clears it.
	 */
	public static AnggotaKeluargaActivity instance;
	/**
	 * Backing list for the adapter, which is built over this same object, so the adapter must be
	 * notified after the list changes.
	 */
	public ArrayList<AnggotaKeluargaResponseItem> items;
	public RecordAdapter adapter;
	public ApiService apiService;

	public SessionManager sessionManager;

	public Toolbar toolbar, searchToolbar;
	public ImageView backButton, searchButton, searchBackButton;
	public TextView titleText, totalText;
	public TextInputEditText searchInput;
	public RecyclerView recyclerView;
	public SwipeRefreshLayout swipeRefreshLayout;
	public LinearLayout emptyView;

	public FloatingActionButton fab;
	public LoadingHelper loadingHelper;
	public CoordinatorLayout coordinatorLayout;
	public BottomSheetBehavior bottomSheetBehavior;

	public CardView oldPatientCard, newPatientCard;

	@Override
    public final void onBackPressed() {
		if(searchToolbar.getVisibility() == View.VISIBLE) {
			ToolbarCustom.hide(this, toolbar, searchToolbar, searchInput);
		} else if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_HIDDEN) {
			super.onBackPressed();
		} else {
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		}
    }

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.activity_anggota_keluarga);

		toolbar = findViewById(R.id.t2);
		searchToolbar = findViewById(R.id.t3);

		backButton = findViewById(R.id.t2_back);
		titleText = findViewById(R.id.t2_title);
		searchButton = findViewById(R.id.t2_search);

		searchBackButton = findViewById(R.id.t3_back);
		TextInputLayout searchInputLayout = findViewById(R.id.t3_search_til);
		searchInput = findViewById(R.id.t3_search);

		LinearLayout linearLayout = findViewById(R.id.bottom_sheet_pasien);
		// BottomSheetBehavior.from needs the sheet view to be a child of a CoordinatorLayout, or
		// it throws.
		bottomSheetBehavior = BottomSheetBehavior.from(linearLayout);
		oldPatientCard = findViewById(R.id.card_antrian_pasien_lama);
		newPatientCard = findViewById(R.id.card_antrian_pasien_baru);

		coordinatorLayout = findViewById(R.id.anggota_keluarga_content);
		swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
		totalText = findViewById(R.id.total);
		recyclerView = findViewById(R.id.rv);
		fab = findViewById(R.id.fab);
		emptyView = findViewById(R.id.emptyView);

		apiService = ApiClient.getInstance().getService();
		DateHelper dateHelper = new DateHelper(this);
		sessionManager = new SessionManager(this);
		loadingHelper = new LoadingHelper(this);
		items = new ArrayList<>();
		adapter = new RecordAdapter(getApplicationContext(), 0, items);

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);

		// onBackPressed reads the search toolbar's visibility, so this starting state decides what
		// the first back press does.
		toolbar.setVisibility(View.VISIBLE);
		searchToolbar.setVisibility(View.GONE);
		titleText.setText("Anggota Keluarga");
		// Every control gets its own AnggotaKeluargaClickListener instance; the integer passed
		// with this activity is what tells them apart.
		searchButton.setOnClickListener((new AnggotaKeluargaClickListener(this,0)));
        backButton.setOnClickListener((new AnggotaKeluargaClickListener(this,1)));
        searchBackButton.setOnClickListener((new AnggotaKeluargaClickListener(this,2)));
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 2));

        // The first load runs before the refresh listener is attached; loadData turns the spinner
        // on itself.
        loadData();

		swipeRefreshLayout.setOnRefreshListener((new ActivityCallbacks(0, this)));

        fab.setOnClickListener((new AnggotaKeluargaClickListener(this,3)));

        // Starting hidden means the first back press, with search closed, leaves the screen at
        // once.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new ViewStateListener(this,0));

        oldPatientCard.setOnClickListener(new AnggotaKeluargaClickListener(this,4));
        newPatientCard.setOnClickListener(new AnggotaKeluargaClickListener(this,5));
	}

	public final void loadData() {
		// The list and the empty view are both hidden while the request runs so neither old rows
		// nor the empty message show; loadData itself never makes them visible again.
		swipeRefreshLayout.setRefreshing(true);
		emptyView.setVisibility(View.GONE);
		recyclerView.setVisibility(View.GONE);
		String username = Utils.username(sessionManager);
		// The token comes from the stored user, so getUser must return a user here or this line
		// throws.
		String token = sessionManager.getUser().getToken();
		// enqueue returns at once; the response is handled later by ApiResponseCallback, built
		// with code 0 and this activity.
		apiService.getFamilyMembers(username, token).enqueue(new ApiResponseCallback(0, this));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The search item is consumed and does nothing more; any other item falls through to the
		// default handling.
		if (id == R.id.action_search) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

    @Override
    public final void onResume() {
        super.onResume();

        if(sessionManager.isRefresh()) {
            loadData();
            // Clearing the flag right after the reload keeps later resumes from reloading again
            // until it is set once more.
            sessionManager.setRefresh(false);

            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Data berhasil disimpan");
            snackbar.setActionTextColorWhite();
            View snackbarView = snackbar.view;
            // The 50-pixel top padding pushes the snackbar text down inside its view.
            snackbarView.setPadding(1, 50, 1, 1);
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(getResources().getColor(R.color.primary));
            snackbar.show();
        }
    }
}
