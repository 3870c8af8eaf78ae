package app.base;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's AlertDialog.Builder with its parameters open to the callers as params; whatever
 * they put there goes into the dialog when it is created (show creates it).
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogParams params;

    public AlertDialogBuilder(Context context) {
        super(context);
        params = new AlertDialogParams();
    }

    @Override
    public AlertDialog create() {
        params.apply(this);
        return super.create();
    }
}
