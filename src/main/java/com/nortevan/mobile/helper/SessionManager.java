/*
 * Keeps the user as Gson JSON and a few single values under fixed keys in the private "session"
 * preferences file. isLoggedIn only checks whether the user key exists. checkLogin and logoutUser
 * both end in openLogin, which starts AuthLoginActivity in a fresh task. The "is" getters return
 * null, or false for the flag, when nothing was stored.
 */
package com.nortevan.mobile.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortevan.mobile.activity.AuthLoginActivity;
import com.nortevan.mobile.model.AuthLoginResponseItem;

/**
 * The signed-in user and the small values screens hand to each other (the chosen row as JSON, a
 * photo to show, a scanned code, a "reload when back" flag), kept in shared preferences.
 */
public class SessionManager {
    private static final String PREF_NAME = "session";
    private static final String KEY_USER = "user";
    private static final String KEY_REFRESH = "refresh";
    private static final String KEY_DATA_JSON = "data_json";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_IMAGE_TYPE = "image_type";
    private static final String KEY_BARCODE = "barcode";

    private final Context context;
    /**
     * Every write uses apply, which updates the in-memory values at once and saves them to disk in
     * the background.
     */
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setUser(AuthLoginResponseItem user) {
        pref.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public AuthLoginResponseItem getUser() {
        // With no stored user, Gson receives null and returns null, so callers check isLoggedIn
        // first.
        return new Gson().fromJson(pref.getString(KEY_USER, null), AuthLoginResponseItem.class);
    }

    public boolean isLoggedIn() {
        return pref.contains(KEY_USER);
    }

    /** Sends a user who is not logged in to the login screen. */
    public void checkLogin() {
        if (!isLoggedIn()) {
            openLogin(false);
        }
    }

    /** Forgets everything and opens the login screen; changePassword shows its "login again" notice. */
    public void logoutUser(boolean changePassword) {
        // Clears every key, not only the user: the refresh flag, stored JSON, image and barcode
        // are removed as well.
        pref.edit().clear().apply();
        openLogin(changePassword);
    }

    private void openLogin(boolean changePassword) {
        Intent intent = new Intent(context, AuthLoginActivity.class);
        intent.putExtra("change_pass", changePassword);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the screens
        // behind it, so Back cannot return to signed-in pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void setRefresh(boolean refresh) {
        pref.edit().putBoolean(KEY_REFRESH, refresh).apply();
    }

    public boolean isRefresh() {
        return pref.getBoolean(KEY_REFRESH, false);
    }

    public void setDataJson(String json) {
        pref.edit().putString(KEY_DATA_JSON, json).apply();
    }

    public String isDataJson() {
        return pref.getString(KEY_DATA_JSON, null);
    }

    /** type is "url" for an address, "bmp" for a Base64 image. */
    public void setImageString(String type, String value) {
        // Type and value are written in one edit, so they are always replaced together.
        pref.edit().putString(KEY_IMAGE_TYPE, type).putString(KEY_IMAGE, value).apply();
    }

    public String isImageString() {
        return pref.getString(KEY_IMAGE, null);
    }

    public String isImageStringType() {
        return pref.getString(KEY_IMAGE_TYPE, null);
    }

    public void setBarcode(String barcode) {
        pref.edit().putString(KEY_BARCODE, barcode).apply();
    }

    public String isBarcode() {
        return pref.getString(KEY_BARCODE, null);
    }
}
