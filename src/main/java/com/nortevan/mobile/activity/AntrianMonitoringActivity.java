/*
 * Hosts a two-tab queue monitor, registration first and pharmacy second, in a ViewPager with tabs.
 * It also has a title toolbar that can swap to a search toolbar. The toolbar buttons, the search
 * text watcher, the page-change listener and the tab listener all receive this activity, so they
 * can act on its public views. Back closes the search toolbar before leaving the screen.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.ToolbarCustom;
import com.nortevan.mobile.helper.ViewPagerAdapter;

import base.BaseActivity;

import app.listeners.AntrianMonitoringClickListener;
import app.listeners.ToolbarHidingPageListener;

import app.search.SearchTextWatcher;

import app.queue.PharmacyMonitorFragment;
import app.queue.RegistrationMonitorFragment;

import app.tab.TabSelectedListener;

public class AntrianMonitoringActivity extends BaseActivity {

    public Toolbar toolbar;
    public Toolbar searchToolbar;
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public ImageView searchBackButton;
    public TextInputEditText searchInput;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring);

        toolbar = findViewById(R.id.t2);
        searchToolbar = findViewById(R.id.t3);
        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);
        searchBackButton = findViewById(R.id.t3_back);
        TextInputLayout searchInputLayout = findViewById(R.id.t3_search_til);
        searchInput = findViewById(R.id.t3_search);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        // The title toolbar shows first and the search toolbar is hidden, and onBackPressed checks
        // that visibility.
        toolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);
        titleText.setText("Monitoring Antrian");

        // The toolbar buttons share one listener class and are told apart by the codes 0, 1 and 2.
        searchButton.setOnClickListener(new AntrianMonitoringClickListener(this, 0));
        backButton.setOnClickListener(new AntrianMonitoringClickListener(this, 1));
        searchBackButton.setOnClickListener(new AntrianMonitoringClickListener(this, 2));
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 7));
        // The page-change listener receives this activity, so it can reach the toolbars when the
        // user swipes between pages.
        viewPager.addOnPageChangeListener(new ToolbarHidingPageListener(this, 0));

        // The fragment manager is passed in for the adapter's fragments.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment sets the page order, so index 0 is registration and index 1 is
        // pharmacy.
        adapter.addFragment(new RegistrationMonitorFragment(), "Pendaftaran");
        adapter.addFragment(new PharmacyMonitorFragment(), "Apotek");
        viewPager.setAdapter(adapter);
        // This must run after setAdapter, because setupWithViewPager builds its tabs from the
        // adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
        // Added after the tabs exist, so selecting a tab also notifies this listener, which gets
        // code 2.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        if (this.searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, this.toolbar, this.searchToolbar, searchInput);
        } else {
            super.onBackPressed();
        }
    }
}
