/*
 * kind decides what onClick does, and payload is cast to the matching type on each click: a
 * SignatureView for kind 4 and a Dialog for every other kind. A payload of the wrong type
 * therefore throws ClassCastException when the button is pressed.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import com.kyanogen.signatureview.SignatureView;
import com.nortevan.mobile.helper.SessionManager;

/**
 * Click listener of buttons inside dialogs, chosen by kind; payload is what the button acts on.
 * Kind 4 wipes the signature pad; kind 8 is the OK of the multi-login notice: it closes the
 * dialog and logs out; kinds 3 and 6 (and any other) close the dialog.
 */
public class DialogButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DialogButtonListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((SignatureView) payload).clearCanvas();
                break;
            case 8: {
                Dialog dialog = (Dialog) payload;
                dialog.dismiss();
                // The dialog's context is read after dismiss, which does not clear it, so the
                // session manager still gets the dialog's context.
                new SessionManager(dialog.getContext()).logoutUser(false);
                break;
            }
            default:
                ((Dialog) payload).dismiss();
                break;
        }
    }
}
