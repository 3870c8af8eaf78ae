package dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog parameters under this package's name; its callers give the item listener as
 * onItemClickListener.
 */
public class AlertDialogParams extends app.base.AlertDialogParams {
    public DialogInterface.OnClickListener onItemClickListener;

    @Override
    protected void apply(AlertDialog.Builder builder) {
        if (onItemClickListener != null) itemsListener = onItemClickListener;
        super.apply(builder);
    }
}
