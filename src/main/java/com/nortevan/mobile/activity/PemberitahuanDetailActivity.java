/*
 * Shows one announcement that arrives as JSON stored in the session rather than as an intent
 * extra. onCreate parses it with Gson into PemberitahuanResponseItem, and onBackPressed empties
 * the stored value. So whatever opens this screen must write the JSON first.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ScreenClickListener;
import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.PemberitahuanResponseItem;

import androidx.appcompat.app.AppCompatActivity;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PemberitahuanDetailActivity extends AppCompatActivity {
    public SessionManager session;
    public DateHelper dateHelper;
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchIcon;
    public TextView nameText;
    public TextView dateText;
    public HtmlTextView contentView;

    @Override
    public final void onBackPressed() {
        // Cleared before super so that the value is gone even as the screen finishes.
        this.session.setDataJson("");
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_pemberitahuan_detail);
        this.backButton = (ImageView)this.findViewById(R.id.t2_back);
        this.titleText = (TextView)this.findViewById(R.id.t2_title);
        this.searchIcon = (ImageView)this.findViewById(R.id.t2_search);
        this.nameText = (TextView)this.findViewById(R.id.judul);
        this.dateText = (TextView)this.findViewById(R.id.tanggal);
        this.contentView = (HtmlTextView)this.findViewById(R.id.html_text);
        this.session = new SessionManager(this);
        this.dateHelper = new DateHelper(this);
        this.titleText.setText("Pemberitahuan Pengumuman");
        this.searchIcon.setVisibility(View.GONE);
        this.backButton.setOnClickListener(new ScreenClickListener(9, this));
        // Expects the session to hold JSON for one item; an item with no id leaves the name, date
        // and content views unfilled.
        PemberitahuanResponseItem item = (new Gson()).fromJson(this.session.isDataJson(), PemberitahuanResponseItem.class);
        if (item.getId() != null) {
            this.nameText.setText(item.getName());
            // dateStart is read by fixed positions: for a value shaped like YYYY-MM-DD HH:MM:SS,
            // characters 0 to 10 give YYYY-MM-DD for getDateDay and 11 to 16 give HH:MM, so it
            // must be at least 16 characters long.
            this.dateText.setText(this.dateHelper.getDateDay(item.getDateStart().substring(0, 10)) + " " + item.getDateStart().substring(11, 16));
            // Images referenced in the HTML are loaded over HTTP by HtmlHttpImageGetter and drawn
            // into the same view.
            this.contentView.setHtml(item.getContent(), new HtmlHttpImageGetter(this.contentView));
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home goes through onBackPressed so the stored JSON is cleared.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        // The superclass result is still returned after home is handled.
        return super.onOptionsItemSelected(menuItem);
    }
}
