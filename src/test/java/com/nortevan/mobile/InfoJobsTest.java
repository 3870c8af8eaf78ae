package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortevan.mobile.activity.JadwalDokterActivity;
import com.nortevan.mobile.activity.ProfilDokterActivity;

import org.junit.Test;

import app.queue.JadwalDokterBpjsFragment;
import app.queue.JadwalDokterEksekutifFragment;

/** E1-E5: doctor and surgery schedules, beds, visit history, announcements. */
public class InfoJobsTest extends AppTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Lays the list out and clicks its row. */
    static void clickRow(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Pulls to refresh: runs the listener the screen registered. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    @Test
    public void doctorScheduleTabsSearchRefreshAndProfile() throws Exception {
        signIn("budi", "rahasia1");
        JadwalDokterActivity a = start(JadwalDokterActivity.class, new Intent());
        JadwalDokterBpjsFragment bpjs = JadwalDokterBpjsFragment.instance;
        waitFor(() -> text(bpjs.totalText).equals("Total 3"));
        assertEquals(View.VISIBLE, bpjs.recyclerView.getVisibility());

        a.searchButton.performClick();
        assertEquals(View.VISIBLE, a.searchToolbar.getVisibility());
        a.searchInput.setText("maya");
        waitFor(() -> text(bpjs.totalText).equals("Total 1"));
        clickRow(bpjs.recyclerView, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        ProfilDokterActivity profile = start(ProfilDokterActivity.class, next);
        assertEquals("dr. Maya Lestari, Sp.A", text(profile, R.id.nama_dokter));
        assertEquals("POLI ANAK", text(profile, R.id.nama_poli));
        assertEquals("09:00\n12:00", text(profile, R.id.minggu));

        a.searchInput.setText("");
        waitFor(() -> text(bpjs.totalText).equals("Total 3"));
        pull(bpjs.refreshLayout);
        assertTrue(bpjs.refreshLayout.isRefreshing());
        waitFor(() -> !bpjs.refreshLayout.isRefreshing());
        assertEquals("Total 3", text(bpjs.totalText));

        a.tabLayout.getTabAt(1).select();
        JadwalDokterEksekutifFragment eks = JadwalDokterEksekutifFragment.instance;
        waitFor(() -> eks != null && text(eks.totalText).equals("Total 3"));
        a.searchInput.setText("hendra");
        waitFor(() -> text(eks.totalText).equals("Total 1"));
    }
}
