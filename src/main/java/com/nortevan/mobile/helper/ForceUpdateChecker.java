/*
 * Reads the update settings that Remote Config already holds on the device and calls the listener
 * when an update is required and the installed versionName differs from the published one. check
 * never fetches, so it sees the values that were last activated. Builder collects the context and
 * the listener, and its check builds a checker and runs it at once.
 */
package com.nortevan.mobile.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the app's version with the one Remote Config publishes. When an update is required
 * (force_update_required) and this app's versionName differs from force_update_current_version,
 * the listener gets the store address (force_update_store_url), that version and its changelog
 * (force_update_changelog, HTML).
 */
public class ForceUpdateChecker {
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";
    public static final String KEY_CHANGELOG = "force_update_changelog";

    /** Told when the installed version is not the one published. */
    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl, String versionCode, String changeLog);
    }

    /**
     * Used only to read this app's own package version.
     */
    private final Context context;
    private final OnUpdateNeededListener onUpdateNeededListener;

    public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // If the key has no value, getBoolean gives false and the version is never compared.
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            String appVersion = getAppVersion(context);
            String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);
            // Any difference counts, not only an older install: with "2.1.0" published, an
            // installed "2.0.9" or "2.2.0" calls the listener, while "2.1.0" does not.
            // TextUtils.equals also treats two nulls as equal.
            if (!TextUtils.equals(currentVersion, appVersion) && onUpdateNeededListener != null) {
                onUpdateNeededListener.onUpdateNeeded(updateUrl, currentVersion, remoteConfig.getString(KEY_CHANGELOG));
            }
        }
    }

    private static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, the version is empty, so any non-empty published
            // version triggers the listener.
            return "";
        }
    }

    /** with(context).onUpdateNeeded(listener).check() */
    public static class Builder {
        private final Context context;
        /**
         * May stay null; check then still compares the versions but tells no one.
         */
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * Returns the checker so the caller can run check again later without rebuilding it.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();
            return forceUpdateChecker;
        }
    }
}
