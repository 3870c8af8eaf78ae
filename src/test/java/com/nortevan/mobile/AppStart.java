/*
 * Signs in with the account named by the user.name.app and user.password.app properties, or the
 * built-in defaults, then starts the launcher screen and follows each screen it starts up to the
 * home screen. It prints the class name and visible texts of every screen on the way. The loop
 * reads the next started intent only from the screen just opened, so it follows a single chain.
 */
package com.nortevan.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.nortevan.mobile.activity.SplashScreenActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * The start command (README): the stand-in server up, the seed user signed in, the launcher started
 * under Robolectric and followed to the home screen, whose texts are printed. Not a test: surefire
 * runs it only when named with -Dtest=AppStart.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        signIn(System.getProperty("user.name.app", "budi"), System.getProperty("user.password.app", "rahasia1"));
        Activity screen = start(SplashScreenActivity.class, new Intent());
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            waitFor(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
            // Stops at MainActivity, so screens that the home screen opens are not followed.
            next = screen instanceof com.nortevan.mobile.activity.MainActivity ? null : shadowOf(screen).getNextStartedActivity();
        }
    }
}
