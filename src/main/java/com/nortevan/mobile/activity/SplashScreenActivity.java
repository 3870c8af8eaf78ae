/*
 * Shows the splash layout and, after SPLASH_TIME, runs UiTask kind 11 on the main thread.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.nortevan.mobile.R;

import base.BaseActivity;

import app.listeners.UiTask;

/**
 * The launcher: shows the splash layout for a moment, then UiTask kind 11 starts MainActivity and
 * finishes this screen so it stays off the back stack.
 */
public class SplashScreenActivity extends BaseActivity {
    /** How long the splash stays on screen, in milliseconds. */
    public static final long SPLASH_TIME = 2000L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The main looper's Handler runs the task on the UI thread 2000 ms after onCreate, and the
        // posted task holds a reference to this activity.
        new Handler(Looper.getMainLooper()).postDelayed(new UiTask(11, this), SPLASH_TIME);
    }
}
