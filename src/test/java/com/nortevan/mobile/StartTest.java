/*
 * Drives the start-up screens under Robolectric and checks both the activity each one starts next
 * and what the main screen then shows.
 */
package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nortevan.mobile.activity.AuthLoginActivity;
import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.activity.SplashScreenActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The launcher leads to the home screen; without a session, to the login screen. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherLeadsSignedInUserHome() throws Exception {
        signIn("budi", "rahasia1");
        SplashScreenActivity splash = start(SplashScreenActivity.class, new Intent());
        // Runs what the splash posted to the main looper within three seconds, so a delayed
        // hand-over is started before the next activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = start(MainActivity.class, next);
        // Built at run time in the Indonesian locale with full day and month names, so the test
        // holds on any day.
        String today = new SimpleDateFormat("EEEE, dd MMMM yyyy", new Locale("id")).format(new Date());
        assertEquals(today, ((TextView) main.findViewById(R.id.t1_masehi)).getText().toString());
        // Only the shape is checked: two digits, then non-digit text, then four digits.
        assertTrue(((TextView) main.findViewById(R.id.t1_hijriah)).getText().toString().matches("\\d{2} \\D+ \\d{4}"));
        assertEquals("Version 1.4.7 (49)", ((TextView) main.findViewById(R.id.version)).getText().toString());
        int[] cards = {R.id.card_jadwaldokter, R.id.card_antrian, R.id.card_riwayat, R.id.card_informasikamar,
                R.id.card_jadwaloperasi, R.id.card_alihsanweb, R.id.card_pusatbantuan, R.id.card_wbs,
                R.id.card_pemberitahuan, R.id.card_portalmjkn};
        for (int card : cards) {
            // isShown also needs every ancestor to be visible, so a hidden parent layout fails
            // this too.
            assertTrue(main.findViewById(card).isShown());
        }
    }

    @Test
    public void withoutSessionLoginOpens() {
        MainActivity main = start(MainActivity.class, new Intent());
        // Read right after start without idling the looper, so the login activity must already
        // have been started during start itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
