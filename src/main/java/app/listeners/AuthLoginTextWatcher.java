/*
 * Clears a login field's error as soon as that field holds any text, so a message set by the login
 * button disappears while the user types.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.nortevan.mobile.activity.AuthLoginActivity;

public final class AuthLoginTextWatcher implements TextWatcher
{
    // 0: username field, anything else: password field
    public final int field;
    public final AuthLoginActivity activity;

    public AuthLoginTextWatcher(AuthLoginActivity activity, int field)
    {
        this.field = field;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after){}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count)
    {
        int field = this.field;
        switch(field)
        {
            case 0:
                // Emptying the field again does not restore the error; only the next login click
                // sets it.
                if(!TextUtils.isEmpty(sequence.toString())) activity.usernameLayout.setError(null);
            break;
            default:
                if(!TextUtils.isEmpty(sequence.toString())) activity.passwordLayout.setError(null);
            break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable){}
}
