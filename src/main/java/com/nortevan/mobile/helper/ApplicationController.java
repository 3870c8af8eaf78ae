/*
 * Sets the static isDebug flag to true every time the application process starts.
 */
package com.nortevan.mobile.helper;

import android.app.Application;

public class ApplicationController extends Application {
    public static boolean isDebug = false;
    @Override
    public void onCreate() {
        super.onCreate();
        isDebug = true;
    }
}
