/*
 * Shows doctor schedules in two swipeable tabs, BPJS first and EKSEKUTIF second, under a title bar
 * that can switch to a search bar. onCreate binds the toolbars, starts in normal mode, wires the
 * buttons and the search watcher, registers the page listener, fills the ViewPager, and then links
 * the TabLayout. Back closes search mode before it leaves.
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

import app.listeners.ToolbarHidingPageListener;
import app.listeners.JadwalDokterToolbarListener;

import app.search.SearchTextWatcher;

import app.queue.JadwalDokterBpjsFragment;
import app.queue.JadwalDokterEksekutifFragment;

import app.tab.TabSelectedListener;

public class JadwalDokterActivity extends BaseActivity {

    public Toolbar mainToolbar, searchToolbar;
    public ImageView backButton, searchButton, searchBackButton;
    public TextView titleText;
    public TextInputEditText searchInput;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadwal_dokter);

        mainToolbar = findViewById(R.id.t2);
        searchToolbar = findViewById(R.id.t3);
        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);
        searchBackButton = findViewById(R.id.t3_back);
        TextInputLayout searchField = findViewById(R.id.t3_search_til);
        searchInput = findViewById(R.id.t3_search);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        // Start in normal mode; onBackPressed checks the search toolbar's visibility to choose
        // what back does.
        mainToolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);

        titleText.setText("Jadwal Dokter");
        // One listener class handles the three buttons, told apart by 0 for search, 1 for back and
        // 2 for search-back.
        searchButton.setOnClickListener(new JadwalDokterToolbarListener(this, 0));
        backButton.setOnClickListener(new JadwalDokterToolbarListener(this, 1));
        searchBackButton.setOnClickListener(new JadwalDokterToolbarListener(this, 2));
        // The shared watcher gets 14 here, which separates this screen from the others that reuse
        // it.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 14));

        // The page listener is registered before the adapter exists. This screen passes 2.
        viewPager.addOnPageChangeListener(new ToolbarHidingPageListener(this, 2));
        setupViewPager(viewPager);

        // Runs after setupViewPager, so the tabs are built from the adapter already set on the
        // pager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 4));
    }

    /**
     * Position 0 is the BPJS fragment and position 1 the EKSEKUTIF fragment. The order of the
     * addFragment calls fixes both the page order and the tab order.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new JadwalDokterBpjsFragment(), "BPJS");
        adapter.addFragment(new JadwalDokterEksekutifFragment(), "EKSEKUTIF");
        viewPager.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        // Back hides the search toolbar through ToolbarCustom.hide when it is visible. Only
        // otherwise does it close the screen.
        if (searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, mainToolbar, searchToolbar, searchInput);
        } else {
            super.onBackPressed();
        }
    }
}
