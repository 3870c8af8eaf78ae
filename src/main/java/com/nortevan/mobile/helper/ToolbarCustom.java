/*
 * Switches which of two toolbars is visible and opens or closes the keyboard to match; show and
 * hide are used as a pair on the same views.
 */
package com.nortevan.mobile.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

/**
 * Swaps a screen's title bar and its search bar.
 */
public class ToolbarCustom {
    /** Shows the search bar in place of the title bar and opens the keyboard on its field. */
    public static void show(Activity activity, Toolbar mainToolbar, Toolbar searchToolbar, EditText input) {
        mainToolbar.setVisibility(View.GONE);
        searchToolbar.setVisibility(View.VISIBLE);
        // Focus is requested only after the search bar is visible, because a GONE view cannot take
        // focus and showSoftInput acts on the focused view.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Clears the search, closes the keyboard and shows the title bar again. */
    public static void hide(Activity activity, Toolbar mainToolbar, Toolbar searchToolbar, EditText input) {
        // Emptying the field first means the next show starts with a blank search.
        input.setText("");
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the keyboard through the field's window token before the search bar is hidden.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        searchToolbar.setVisibility(View.GONE);
        mainToolbar.setVisibility(View.VISIBLE);
    }
}
