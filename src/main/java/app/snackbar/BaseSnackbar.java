package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Adds no members to BaseTransientBottomBar.BaseCallback and only supplies a further abstract type.
 */
public abstract class BaseSnackbar extends BaseTransientBottomBar.BaseCallback {
}
