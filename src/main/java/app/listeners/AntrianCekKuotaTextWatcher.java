/*
 * Reacts after each edit of a quota-screen field. Kind 0 reloads the quota whenever the date field
 * holds text. Any other kind filters the activity's adapter by the typed text and posts a
 * DelayedTask tagged 26 to run one second later.
 */
package app.listeners;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.nortevan.mobile.activity.AntrianCekKuotaActivity;

public final class AntrianCekKuotaTextWatcher implements TextWatcher {
    public final int kind;
    public final AntrianCekKuotaActivity activity;

    public AntrianCekKuotaTextWatcher(AntrianCekKuotaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                // Clearing the date field leaves the shown quota as it was, so no load is made
                // with an empty date.
                if (!activity.dateInput.getText().toString().equals("")) {
                    activity.loadQuota();
                }
                break;
            default:
                activity.adapter.getFilter().filter(s.toString());
                // The no-argument Handler binds to the current thread's looper, which here is the
                // UI thread delivering the text events.
                new Handler().postDelayed(new DelayedTask(26, this), 1000);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
