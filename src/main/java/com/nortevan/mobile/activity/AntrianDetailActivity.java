/*
 * A detail screen that shows five fragments in a tabbed ViewPager: queue monitoring, registration
 * proof, prescription status, laboratory status and radiology status. Each tab gets a custom view
 * with an icon and text. The first tab starts with its highlighted icon and the primary colour;
 * the others use the plain icon in black. The toolbar title is set to the first page's title, and
 * tab changes go to TabSelectedListener with code 1.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.ViewPagerAdapter2;

import app.listeners.BackClickListener;
import app.queue.LabFragment;
import app.queue.MonitoringFragment;
import app.queue.PharmacyDetailFragment;
import app.queue.RadiologyDetailFragment;
import app.queue.RegistrationProofFragment;
import app.tab.TabSelectedListener;

public class AntrianDetailActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before the layout is set, so it holds the most recently created
     * instance. Nothing here clears it.
     */
    public static AntrianDetailActivity instance;

    public ImageView backButton;
    public TextView titleText;

    public ImageView searchButton;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ViewPagerAdapter2 pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_antrian_detail);

        backButton = (ImageView) findViewById(R.id.t2_back);
        titleText = (TextView) findViewById(R.id.t2_title);
        searchButton = (ImageView) findViewById(R.id.t2_search);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        pagerAdapter = new ViewPagerAdapter2(getSupportFragmentManager());

        // With five pages, the farthest page is 4 away, so a limit of 5 keeps every fragment alive
        // once it has been created.
        viewPager.setOffscreenPageLimit(5);

        searchButton.setVisibility(View.GONE);
        titleText.setText("Pendaftaran Online Detail");
        backButton.setOnClickListener(new BackClickListener(4,this));

        // The order of these calls fixes the tab positions 0 to 4. Each page has a plain icon
        // (getIcon) and a highlighted icon (getIcon2).
        pagerAdapter.addFragment(new MonitoringFragment(), "ANTRIAN", R.drawable.img_antriandetail1, R.drawable.img_antriandetail1_hijau);
        pagerAdapter.addFragment(new RegistrationProofFragment(), "BUKTI PENDAFTARAN", R.drawable.img_antriandetail2, R.drawable.img_antriandetail2_hijau);
        pagerAdapter.addFragment(new PharmacyDetailFragment(), "STATUS RESEP (GUMASEP)", R.drawable.img_antriandetail3, R.drawable.img_antriandetail3_hijau);
        pagerAdapter.addFragment(new LabFragment(), "STATUS LABORATORIUM", R.drawable.img_antriandetail4, R.drawable.img_antriandetail4_hijau);
        pagerAdapter.addFragment(new RadiologyDetailFragment(), "STATUS RADIOLOGI", R.drawable.img_antriandetail5, R.drawable.img_antriandetail5_hijau);

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter, so the custom views must be set
        // after this call.
        tabLayout.setupWithViewPager(viewPager);

        // Custom tab views: the first tab starts highlighted
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The view is inflated without attaching it, because setCustomView adds it to the
                // tab.
                tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(R.layout.custom_tab_layout, tab.view, false));

                ImageView icon = (ImageView) tab.getCustomView().findViewById(R.id.tabIcon);
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.tabText);

                if (i == 0) {
                    icon.setImageResource(pagerAdapter.getIcon2(i));
                    text.setTextColor(ContextCompat.getColor(this, R.color.primary));
                } else {
                    icon.setImageResource(pagerAdapter.getIcon(i));
                    text.setTextColor(ContextCompat.getColor(this, R.color.black));
                }
                text.setText(pagerAdapter.getPageTitle(i));
            }
        }

        // This replaces the fixed title set earlier with page 0's title, so the toolbar matches
        // the initially highlighted tab.
        titleText.setText(pagerAdapter.getPageTitle(0));

        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this,1));
    }
}
