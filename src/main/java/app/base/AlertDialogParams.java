package app.base;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * What the callers write straight into an AlertDialogBuilder's params instead of calling its
 * setters: message, the two buttons and a list of items. apply hands them to the real builder.
 */
public class AlertDialogParams {
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;

    protected void apply(AlertDialog.Builder builder) {
        if (message != null) builder.setMessage(message);
        if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        if (negativeButtonText != null) builder.setNegativeButton(negativeButtonText, negativeButtonListener);
        if (items != null) builder.setItems(items, itemsListener);
    }
}
