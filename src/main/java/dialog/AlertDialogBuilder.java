package dialog;

import android.content.Context;

/**
 * appcompat's AlertDialog.Builder under this package's name; its params are a
 * dialog.AlertDialogParams.
 */
public class AlertDialogBuilder extends app.base.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
        params = new AlertDialogParams();
    }
}
