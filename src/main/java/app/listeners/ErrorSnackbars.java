/*
 * Collects small static UI helpers with no state of their own, so any callback or listener can
 * call them on the views it already holds.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import snackbar.Snackbar;

/**
 * Static helpers shared by the screens' callbacks and click listeners: the top snackbar for an
 * HTTP error status, the empty-field test of the forms, the stroke colour of a form card and the
 * reset of a spinner's backing list.
 */
public final class ErrorSnackbars {

    private ErrorSnackbars() {
    }

    /**
     * The top snackbar shown when a request comes back with a non-2xx status: its text is the
     * prefix followed by the status code, for example "" and 404 give "404". The caller colours
     * and shows it.
     */
    public static Snackbar create(String prefix, int code, View view) {
        // The text is plain concatenation, so a prefix "Error " with 500 reads "Error 500"; the
        // action text is made white before the caller colours the bar.
        Snackbar snackbar = Snackbar.make(view, prefix + code);
        snackbar.setActionTextColorWhite();
        return snackbar;
    }

    /** True when the field holds no text. */
    public static boolean isEmpty(TextView field) {
        // Whitespace counts as text, so a field holding only spaces is not empty.
        return field.getText().toString().isEmpty();
    }

    /** Sets the card's stroke to the colour resource, red for a missing choice, gray when set. */
    public static void setCardColor(Context context, int colorRes, MaterialCardView card) {
        card.setStrokeColor(context.getResources().getColor(colorRes));
    }

    /**
     * Same effect as setCardColor under a second name; both paths reach the one stroke-colour
     * call.
     */
    public static void setStrokeColor(Context context, int colorRes, MaterialCardView card) {
        setCardColor(context, colorRes, card);
    }

    /**
     * Empties the screen's list of response items before it is refilled and returns a new, empty
     * list for the spinner entries built from it.
     */
    public static <T> ArrayList<T> resetList(List<?> items) {
        // The returned list has no link to items; T is fixed by the caller's assignment, so one
        // helper serves every spinner.
        items.clear();
        return new ArrayList<>();
    }
}
