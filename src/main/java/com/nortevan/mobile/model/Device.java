/*
 * Captures the phone's identity once, at construction, from the secure system settings, the Build
 * constants and the app's package info, and hands it to Gson as a request body. There are no
 * setters, so nothing changes it afterwards.
 */
package com.nortevan.mobile.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.annotations.SerializedName;

/**
 * The body of registerDevice (auth/device): which phone and app version the signed-in user runs.
 */
public class Device {

    @SerializedName("username")
    private String username;

    @SerializedName("deviceid")
    private String deviceid;

    @SerializedName("brand")
    private String brand;

    @SerializedName("model")
    private String model;

    @SerializedName("release")
    private String release;

    @SerializedName("appversion")
    private String appversion;

    public Device() {
    }

    /** Describes this phone and app for the given user. */
    public Device(Context context, String username) {
        this.username = username;
        // Reads ANDROID_ID from the secure system settings through the given context's content
        // resolver.
        this.deviceid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.brand = Build.BRAND;
        this.model = Build.MODEL;
        this.release = Build.VERSION.RELEASE;
        try {
            // Flags 0 ask for no extra package data; only versionName, the human-readable version
            // string, is kept.
            this.appversion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo declares this checked exception; if it is thrown, the version is left
            // null instead of failing the constructor.
            this.appversion = null;
        }
    }

    public String getUsername() {
        return username;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getRelease() {
        return release;
    }

    public String getAppversion() {
        return appversion;
    }
}
