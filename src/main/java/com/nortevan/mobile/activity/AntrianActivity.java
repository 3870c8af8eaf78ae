/*
 * Menu screen for the queue features: the back button and four cards are each bound to
 * AntrianNavClickListener with their own integer, so that listener decides what each tap does.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nortevan.mobile.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AntrianNavClickListener;

public class AntrianActivity extends AppCompatActivity {

    public CardView onlineRegistrationCard, quotaCard, monitoringCard, scheduleCard;
    public ImageView backButton, searchButton;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antrian);

        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);
        onlineRegistrationCard = findViewById(R.id.antrian_pendaftaran_online);
        quotaCard = findViewById(R.id.antrian_cekkuota);
        monitoringCard = findViewById(R.id.antrian_monitoring);
        scheduleCard = findViewById(R.id.antrian_jadwal_kontrol);

        // The shared toolbar layout has a search button; it is hidden here and given no listener.
        searchButton.setVisibility(View.GONE);
        titleText.setText("Antrian");
        backButton.setOnClickListener((new AntrianNavClickListener(this, 0)));
        // Integers 1 to 4 follow the card order: online registration, quota, monitoring, schedule.
        onlineRegistrationCard.setOnClickListener((new AntrianNavClickListener(this, 1)));
        quotaCard.setOnClickListener((new AntrianNavClickListener(this, 2)));
        monitoringCard.setOnClickListener((new AntrianNavClickListener(this, 3)));
        scheduleCard.setOnClickListener((new AntrianNavClickListener(this, 4)));
    }
}
