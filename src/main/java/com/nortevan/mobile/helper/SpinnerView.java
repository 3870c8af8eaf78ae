/*
 * Makes an ArrayAdapter from a list; each item is shown by its toString text.
 */
package com.nortevan.mobile.helper;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Builds the adapter of a drop-down from its items.
 */
public class SpinnerView {
    public static <T> ArrayAdapter<T> setSpinner(Context context, int layout, List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context, layout, items);
        // The same layout serves both the closed spinner and each row of its drop-down list.
        adapter.setDropDownViewResource(layout);
        return adapter;
    }
}
