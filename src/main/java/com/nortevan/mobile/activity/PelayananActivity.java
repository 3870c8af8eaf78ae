/*
 * Shows the services menu and sends taps on each service row to PelayananClickListener with its
 * own index. All rows share this activity and one listener class, so the index is the only thing
 * that tells the listener which row was tapped.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.nortevan.mobile.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PelayananClickListener;

public class PelayananActivity extends AppCompatActivity {

    /**
     * Each field holds one row found by id in activity_pelayanan; the rows are used only to attach
     * click listeners.
     */
    public LinearLayout featuredLayout;
    public LinearLayout emergencyLayout;
    public LinearLayout outpatientLayout;
    public LinearLayout inpatientLayout;
    public LinearLayout ipsrsLayout;
    public LinearLayout nutritionLayout;
    public LinearLayout laboratoryLayout;
    public LinearLayout rehabilitationLayout;
    public LinearLayout hemodialysisLayout;
    public LinearLayout surgeryLayout;
    public LinearLayout simrsLayout;
    public LinearLayout spiritualCareLayout;
    public LinearLayout funeralLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_pelayanan);
        // Each cast assumes the id refers to a LinearLayout in the layout; any other view type
        // under that id throws ClassCastException when the screen opens.
        this.featuredLayout = (LinearLayout)this.findViewById(R.id.pelUnggulan);
        this.emergencyLayout = (LinearLayout)this.findViewById(R.id.lligd);
        this.outpatientLayout = (LinearLayout)this.findViewById(R.id.llirj);
        this.inpatientLayout = (LinearLayout)this.findViewById(R.id.lliri);
        this.ipsrsLayout = (LinearLayout)this.findViewById(R.id.llipsrs);
        this.nutritionLayout = (LinearLayout)this.findViewById(R.id.llinstalgizi);
        this.laboratoryLayout = (LinearLayout)this.findViewById(R.id.llpellaboratorium);
        this.rehabilitationLayout = (LinearLayout)this.findViewById(R.id.llpelrehabilitas);
        this.hemodialysisLayout = (LinearLayout)this.findViewById(R.id.llpelhemodialisa);
        this.surgeryLayout = (LinearLayout)this.findViewById(R.id.llpelBedah);
        this.simrsLayout = (LinearLayout)this.findViewById(R.id.llPelSimrs);
        this.spiritualCareLayout = (LinearLayout)this.findViewById(R.id.llPelSpritualCare);
        this.funeralLayout = (LinearLayout)this.findViewById(R.id.llPelJenazah);
        // Indices do not follow layout order. The featured row is 0, emergency through surgery use
        // 4 to 12, and SIMRS, spiritual care and funeral use 1 to 3. No two rows share an index,
        // and changing one changes which action that row triggers.
        this.featuredLayout.setOnClickListener(new PelayananClickListener(this, 0));
        this.emergencyLayout.setOnClickListener(new PelayananClickListener(this, 4));
        this.outpatientLayout.setOnClickListener(new PelayananClickListener(this, 5));
        this.inpatientLayout.setOnClickListener(new PelayananClickListener(this, 6));
        this.ipsrsLayout.setOnClickListener(new PelayananClickListener(this, 7));
        this.nutritionLayout.setOnClickListener(new PelayananClickListener(this, 8));
        this.laboratoryLayout.setOnClickListener(new PelayananClickListener(this, 9));
        this.rehabilitationLayout.setOnClickListener(new PelayananClickListener(this, 10));
        this.hemodialysisLayout.setOnClickListener(new PelayananClickListener(this, 11));
        this.surgeryLayout.setOnClickListener(new PelayananClickListener(this, 12));
        this.simrsLayout.setOnClickListener(new PelayananClickListener(this, 1));
        this.spiritualCareLayout.setOnClickListener(new PelayananClickListener(this, 2));
        this.funeralLayout.setOnClickListener(new PelayananClickListener(this, 3));
    }
}
