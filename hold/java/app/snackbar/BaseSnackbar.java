package app.snackbar;

/**
 * Adds no members to SnackbarViewBase and only supplies a further abstract type.
 */
public abstract class BaseSnackbar extends SnackbarViewBase {
}
