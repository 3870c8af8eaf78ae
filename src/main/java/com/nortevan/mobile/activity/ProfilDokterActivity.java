/*
 * Displays one doctor's profile entirely from intent extras: photo, name, poli, a weekday schedule
 * and a biography. Missing string extras fall back to "-" for displayed text, and to an empty
 * string for the image, the dpjp flag and the gender code. A screen opened without any extras goes
 * straight back instead of rendering.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nortevan.mobile.R;

import base.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class ProfilDokterActivity extends BaseActivity {
    // Toolbar
    public ImageView backIcon, searchIcon;
    public TextView titleText;
    // Data
    public ImageView doctorImage;
    public TextView bpjsText, namaDokterText, namaPoliText, seninText, selasaText, rabuText, kamisText, jumatText, sabtuText, mingguText, biografiText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profil_dokter);

        // Toolbar
        backIcon = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchIcon = findViewById(R.id.t2_search);
        // Data
        doctorImage = findViewById(R.id.img_dokter);
        bpjsText = findViewById(R.id.bpjs);
        namaDokterText = findViewById(R.id.nama_dokter);
        namaPoliText = findViewById(R.id.nama_poli);
        seninText = findViewById(R.id.senin);
        selasaText = findViewById(R.id.selasa);
        rabuText = findViewById(R.id.rabu);
        kamisText = findViewById(R.id.kamis);
        jumatText = findViewById(R.id.jumat);
        sabtuText = findViewById(R.id.sabtu);
        mingguText = findViewById(R.id.minggu);
        biografiText = findViewById(R.id.biografi);

        // Aksi Toolbar
        searchIcon.setVisibility(View.GONE);
        titleText.setText("Profil Dokter");
        backIcon.setOnClickListener(v -> onBackPressed());

        // Intent
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString is called twice per key, once to test and once to read. Text shown to the
            // user defaults to "-", while image, dpjp and sex default to empty, so the checks
            // below treat them as absent.
            String image = (extras.getString("image") != null) ? extras.getString("image") : "";
            String dpjp = (extras.getString("dpjp") != null) ? extras.getString("dpjp") : "";
            String nama = (extras.getString("nama") != null) ? extras.getString("nama") : "-";
            String poli = (extras.getString("poli") != null) ? extras.getString("poli") : "-";
            String sex = (extras.getString("sex") != null) ? extras.getString("sex") : "";
            String senin = (extras.getString("senin") != null) ? extras.getString("senin") : "-";
            String selasa = (extras.getString("selasa") != null) ? extras.getString("selasa") : "-";
            String rabu = (extras.getString("rabu") != null) ? extras.getString("rabu") : "-";
            String kamis = (extras.getString("kamis") != null) ? extras.getString("kamis") : "-";
            String jumat = (extras.getString("jumat") != null) ? extras.getString("jumat") : "-";
            String sabtu = (extras.getString("sabtu") != null) ? extras.getString("sabtu") : "-";
            String minggu = (extras.getString("minggu") != null) ? extras.getString("minggu") : "-";
            String biografi = (extras.getString("biografi") != null) ? extras.getString("biografi") : "-";

            // Display jika ada bpjs
            bpjsText.setVisibility((!TextUtils.isEmpty(dpjp)) ? View.VISIBLE : View.GONE);
            // Get gender dokter, untuk memilih placeholder
            int placeholderImg = sex.equals("P") ? R.drawable.img_doctor_female : R.drawable.img_doctor_male;
            // Only "P" picks the female placeholder; any other value, including the empty default,
            // picks the male one. The same image serves as both placeholder and error fallback.
            Glide.with(this).load(image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter().error(placeholderImg).placeholder(placeholderImg).into(doctorImage);
            namaDokterText.setText(nama);
            namaPoliText.setText(poli);
            // Each schedule string has every "-" turned into a line break, so "08.00-12.00" shows
            // as two lines. The bare "-" default is left as is; otherwise it would become an empty
            // line.
            seninText.setText((!senin.equals("-")) ? senin.replace("-", "\n") : senin);
            selasaText.setText((!selasa.equals("-")) ? selasa.replace("-", "\n") : selasa);
            rabuText.setText((!rabu.equals("-")) ? rabu.replace("-", "\n") : rabu);
            kamisText.setText((!kamis.equals("-")) ? kamis.replace("-", "\n") : kamis);
            jumatText.setText((!jumat.equals("-")) ? jumat.replace("-", "\n") : jumat);
            sabtuText.setText((!sabtu.equals("-")) ? sabtu.replace("-", "\n") : sabtu);
            mingguText.setText((!minggu.equals("-")) ? minggu.replace("-", "\n") : minggu);
            biografiText.setText(biografi);
        } else {
            // With no extras at all, the screen leaves at once through onBackPressed, which also
            // calls finish.
            onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        // Runs the inherited back behavior and then finish, closing this activity.
        super.onBackPressed();
        finish();
    }
}
