/*
 * Shows operation schedules in two swipeable tabs, titled JADWAL OPERASI ANDA and JADWAL OPERASI
 * RS, under a title bar that can switch to a search bar. onCreate binds the toolbars, starts in
 * normal mode, wires the three buttons and the search watcher, registers a page listener, fills
 * the ViewPager, and then links the TabLayout to it. Back leaves search mode before it closes the
 * screen.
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
import app.listeners.JadwalOperasiToolbarListener;

import app.search.SearchTextWatcher;

import app.queue.JadwalOperasiPasienFragment;
import app.queue.JadwalOperasiRsFragment;

import app.tab.TabSelectedListener;

public class JadwalOperasiActivity extends BaseActivity {

    public Toolbar mainToolbar, searchToolbar;
    public ImageView backButton, searchButton, searchBackButton;
    public TextView titleText;
    public TextInputEditText searchInput;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadwal_operasi);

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

        // Normal mode comes first; onBackPressed tells the two modes apart by the search toolbar's
        // visibility.
        mainToolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);

        titleText.setText("Jadwal Operasi");
        // The integers 0, 1 and 2 tell the shared listener which button was clicked: search, back
        // or search-back.
        searchButton.setOnClickListener(new JadwalOperasiToolbarListener(this, 0));
        backButton.setOnClickListener(new JadwalOperasiToolbarListener(this, 1));
        searchBackButton.setOnClickListener(new JadwalOperasiToolbarListener(this, 2));
        // The shared watcher gets 15 here, unlike the 14 used in the doctor schedule screen.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 15));

        // Added before the adapter is set; ToolbarHidingPageListener gets 3 on this screen.
        viewPager.addOnPageChangeListener(new ToolbarHidingPageListener(this, 3));
        setupViewPager(viewPager);

        // Called after setupViewPager, so the tabs come from the adapter already attached.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 5));
    }

    /**
     * Position 0 holds JadwalOperasiPasienFragment and position 1 holds JadwalOperasiRsFragment.
     * Reordering the addFragment calls reorders both the pages and the tabs.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new JadwalOperasiPasienFragment(), "JADWAL OPERASI ANDA");
        adapter.addFragment(new JadwalOperasiRsFragment(), "JADWAL OPERASI RS");
        viewPager.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        // When the search toolbar is visible, back hands both toolbars and the input to
        // ToolbarCustom.hide instead of leaving.
        if (searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, mainToolbar, searchToolbar, searchInput);
        } else {
            super.onBackPressed();
        }
    }
}
