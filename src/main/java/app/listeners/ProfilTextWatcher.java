/*
 * Clears a field's error on the profile update form as soon as the user types into it. Mode 0
 * watches the name field and clears nameLayout; any other mode clears phoneLayout.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.nortevan.mobile.activity.ProfilUpdateActivity;

public final class ProfilTextWatcher implements TextWatcher {

    public final ProfilUpdateActivity activity;
    public final int mode;

    public ProfilTextWatcher(ProfilUpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                ProfilUpdateActivity profilUpdateActivity = activity;
                String string = charSequence.toString();
                boolean isEmpty = TextUtils.isEmpty(string);
                // The error is cleared only for non-empty text. Deleting back to empty leaves the
                // error as it was, so "*Required" comes back only on the next save click.
                if (!isEmpty) {
                    profilUpdateActivity.nameLayout.setError(null);
                }
                return;
            }
            default: {
                ProfilUpdateActivity profilUpdateActivity = activity;
                String string = charSequence.toString();
                boolean isEmpty = TextUtils.isEmpty(string);
                if (!isEmpty) {
                    profilUpdateActivity.phoneLayout.setError(null);
                }
            }
        }
    }
}
