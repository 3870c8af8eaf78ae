/*
 * Holds a callback weakly, so a dropped snackbar can be collected, together with the duration code
 * and paused flag that SnackbarManager reads.
 */
package app.snackbar;

import snackbar.SnackbarCallback;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference contentRef;
    public int duration;
    public boolean paused;

    public SnackbarRecord( final int duration, final SnackbarCallback snackbarCallback) {
        this.contentRef = new WeakReference(snackbarCallback);
        this.duration = duration;
    }
}
