/*
 * Static helpers only; the private constructor prevents instances.
 */
package com.nortevan.mobile.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small shared helpers: the x-username header of every authenticated call, and inflating a row.
 */
public final class Utils {
    private Utils() {
    }

    /** The signed-in user's username, sent as x-username. */
    public static String username(SessionManager session) {
        // Needs a stored user: with none, getUser returns null and this throws
        // NullPointerException.
        return session.getUser().getUser().getUsername();
    }

    /** Joins two parts of a path. */
    public static String concat(String a, String b) {
        // No separator is added: "a/" and "b" give "a/b", but "a" and "b" give "ab".
        return a + b;
    }

    /** Inflates layout with parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // With attach false, root only supplies layout params; parent's context provides the theme
        // and resources.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
