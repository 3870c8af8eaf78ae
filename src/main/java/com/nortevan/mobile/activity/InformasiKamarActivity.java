/*
 * Hosts two bed-availability lists as swipeable tabs, with NON COVID first and COVID second, under
 * a title bar that can switch to a search bar. onCreate binds the toolbars, starts in normal mode,
 * wires the three buttons and the search input, and registers a page listener. It then fills the
 * ViewPager with both fragments and links the TabLayout to it. Back leaves search mode before it
 * closes the screen.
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
import app.listeners.InformasiKamarToolbarClickListener;

import app.search.SearchTextWatcher;

import app.queue.CovidRoomFragment;
import app.queue.NonCovidRoomFragment;

import app.tab.TabSelectedListener;

public class InformasiKamarActivity extends BaseActivity {

    public Toolbar mainToolbar, searchToolbar;
    public ImageView backButton, searchButton, searchBackButton;
    public TextView titleText;
    public TextInputEditText searchInput;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informasi_kamar);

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

        // Start in normal mode; onBackPressed tells the mode apart by the search toolbar's
        // visibility.
        mainToolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);

        titleText.setText("Informasi Ketersediaan Tempat Tidur");
        // The integers 0, 1 and 2 distinguish the search, back and search-back buttons within one
        // shared listener class.
        searchButton.setOnClickListener(new InformasiKamarToolbarClickListener(this, 0));
        backButton.setOnClickListener(new InformasiKamarToolbarClickListener(this, 1));
        searchBackButton.setOnClickListener(new InformasiKamarToolbarClickListener(this, 2));
        // SearchTextWatcher is reused by each screen with its own integer: 11 and 13 in the detail
        // screens, 12 here, and 14 and 15 in the schedule screens.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 12));

        // The page listener is added before the adapter is set. ToolbarHidingPageListener gets 1
        // here, and 2 and 3 in the schedule screens.
        viewPager.addOnPageChangeListener(new ToolbarHidingPageListener(this, 1));
        setupViewPager(viewPager);

        // Called after setupViewPager, so the tabs are built from the adapter that is already
        // attached.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 3));
    }

    /**
     * Page order follows insertion order: position 0 is the NON COVID fragment and position 1 is
     * the COVID fragment. Swapping the two calls swaps both the pages and their titles.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new NonCovidRoomFragment(), "NON COVID");
        adapter.addFragment(new CovidRoomFragment(), "COVID");
        viewPager.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        // Back closes search mode first when the search toolbar is visible; otherwise it leaves
        // the screen.
        if (searchToolbar.getVisibility() == View.VISIBLE) {
            ToolbarCustom.hide(this, mainToolbar, searchToolbar, searchInput);
        } else {
            super.onBackPressed();
        }
    }
}
