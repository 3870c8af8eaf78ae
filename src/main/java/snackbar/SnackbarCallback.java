/*
 * Holds only the snackbar it stands for; the manager compares these objects by identity, not by
 * any field.
 */
package snackbar;

/**
 * A snackbar's key in app.snackbar.SnackbarManager: records hold it weakly and are matched by
 * identity; owner is the snackbar that the manager asks to show or hide.
 */
public final class SnackbarCallback {
    public final Snackbar owner;

    public SnackbarCallback(Snackbar owner) {
        this.owner = owner;
    }
}
