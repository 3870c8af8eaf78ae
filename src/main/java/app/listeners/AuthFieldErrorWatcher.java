/*
 * Clears the error on one AuthRegisterActivity input layout as soon as its text becomes non-empty,
 * with the index given at construction choosing the layout: 0 name, 1 email, 2 phone, 3 password,
 * and any other value the password confirmation. Only onTextChanged does any work. Emptying the
 * field again never sets an error back from here.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.nortevan.mobile.activity.AuthRegisterActivity;

public final class AuthFieldErrorWatcher implements TextWatcher
{
    private final int caseIndex;
    private final AuthRegisterActivity activity;

    public AuthFieldErrorWatcher(AuthRegisterActivity activity, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // The whole current text decides, not the count or before arguments. For example, deleting
        // one of three characters still clears the error, while deleting the last one leaves the
        // layout unchanged.
        switch (this.caseIndex)
        {
            case 0:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    this.activity.nameLayout.setError(null);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    this.activity.emailLayout.setError(null);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    this.activity.phoneLayout.setError(null);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    this.activity.passwordLayout.setError(null);
                }
                break;
            default:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    this.activity.passwordConfirmationLayout.setError(null);
                }
        }

    }
}
