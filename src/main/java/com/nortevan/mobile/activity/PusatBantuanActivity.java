/*
 * Shows the help-centre screen: a map plus contact rows and a web link. onCreate binds the views,
 * hides search, creates and resumes the MapView under a relaxed thread policy, and requests the
 * map through MapReadyCallback. It then makes links in the web text tappable and attaches a
 * PusatBantuanClickListener with codes 0 to 5 to the six contact rows. The lifecycle overrides
 * forward resume, pause and destroy to the MapView.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import app.listeners.ScreenClickListener;
import com.nortevan.mobile.R;

import base.BaseActivity;

import listeners.MapReadyCallback;
import listeners.PusatBantuanClickListener;

public class PusatBantuanActivity extends BaseActivity {
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public MapView mapView;
    public LinearLayout emailLayout;
    public LinearLayout facebookLayout;
    public LinearLayout twitterLayout;
    public LinearLayout instagramLayout;
    public LinearLayout youtubeLayout;
    public LinearLayout whatsappLayout;
    public TextView webLinkText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pusat_bantuan);
        this.backButton = (ImageView) findViewById(R.id.t2_back);
        this.titleText = (TextView) findViewById(R.id.t2_title);
        this.searchButton = (ImageView) findViewById(R.id.t2_search);
        this.mapView = (MapView) findViewById(R.id.mapView);
        this.emailLayout = (LinearLayout) findViewById(R.id.email);
        this.facebookLayout = (LinearLayout) findViewById(R.id.btnFbInfo);
        this.twitterLayout = (LinearLayout) findViewById(R.id.btnTwitterInfo);
        this.instagramLayout = (LinearLayout) findViewById(R.id.btnInstaInfo);
        this.youtubeLayout = (LinearLayout) findViewById(R.id.btnYoutubeInfo);
        this.whatsappLayout = (LinearLayout) findViewById(R.id.layout_wa);
        this.webLinkText = (TextView) findViewById(R.id.weblink);

        this.searchButton.setVisibility(View.GONE);
        this.titleText.setText("Pusat Bantuan");
        // Code 14 selects the back action in ScreenClickListener.
        this.backButton.setOnClickListener(new ScreenClickListener(14, this));

        // Create the map view while disk reads are allowed on the main thread
        // The thread policy is relaxed to permitAll only while the map is created. The finally
        // block restores the previous policy even if creation throws.
        StrictMode.ThreadPolicy initialPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(initialPolicy).permitAll().build());
        try {
            this.mapView.onCreate(savedInstanceState);
        } finally {
            StrictMode.setThreadPolicy(initialPolicy);
        }
        // Resumed here as well as in onResume, so on first show the map view receives onResume
        // twice.
        this.mapView.onResume();

        // Request the map, or queue the callback until the delegate is ready
        MapReadyCallback readyCallback = new MapReadyCallback();
        this.mapView.getMapAsync(readyCallback);

        // LinkMovementMethod makes link spans in this text respond to taps instead of being plain
        // text.
        this.webLinkText.setMovementMethod(LinkMovementMethod.getInstance());
        // Codes by row: 0 WhatsApp, 1 email, 2 Facebook, 3 Twitter, 4 Instagram, 5 YouTube.
        this.whatsappLayout.setOnClickListener(new PusatBantuanClickListener(this, 0));
        this.emailLayout.setOnClickListener(new PusatBantuanClickListener(this, 1));
        this.facebookLayout.setOnClickListener(new PusatBantuanClickListener(this, 2));
        this.twitterLayout.setOnClickListener(new PusatBantuanClickListener(this, 3));
        this.instagramLayout.setOnClickListener(new PusatBantuanClickListener(this, 4));
        this.youtubeLayout.setOnClickListener(new PusatBantuanClickListener(this, 5));
    }

    // The map view follows the screen: it pauses and resumes with it and is released with it.
    @Override
    public final void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public final void onPause() {
        // The map view is paused before super.onPause, the reverse of onResume, where super runs
        // first.
        this.mapView.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The map view is destroyed before super.onDestroy so it is released while the activity is
        // still valid.
        this.mapView.onDestroy();
        super.onDestroy();
    }
}
