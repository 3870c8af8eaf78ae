/*
 * Runs one of two delayed UI steps picked by kind, each reaching the screen through target. Kind
 * 26 redraws the quota list's total from the adapter's current count. Any other kind is the OTP
 * countdown: it keeps its state in the activity's waitSeconds and resendButton and stays alive by
 * reposting itself through the activity's handler.
 */
package app.listeners;

import app.listeners.ApiResponseCallback;

import com.nortevan.mobile.activity.AntrianCekKuotaActivity;
import com.nortevan.mobile.activity.AuthVerifyPasswordActivity;

import app.listeners.AntrianCekKuotaTextWatcher;

/**
 * Runnable whose body is selected by kind; target carries the object it works on.
 * Kind 26: a second after a quota search, the total and the list or empty view follow the
 * filtered count. Kind 28: one tick of the OTP resend countdown; it reposts itself every second.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    /** The resend button's own label, kept while the countdown shows the seconds left. */
    private CharSequence resendLabel;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26: {
                // For kind 26, target is the quota search's text watcher, and the screen is
                // reached through it.
                AntrianCekKuotaActivity activity = ((AntrianCekKuotaTextWatcher) target).activity;
                ApiResponseCallback.showTotal(activity.adapter.getItemCount(), activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            default: {
                AuthVerifyPasswordActivity activity = (AuthVerifyPasswordActivity) target;
                // Captured only on the first tick, while the button still shows its plain text;
                // later ticks overwrite that text with the count.
                if (resendLabel == null) {
                    resendLabel = activity.resendButton.getText();
                }
                // While seconds are left the OTP cannot be sent again; at 0 the button is free.
                if (activity.waitSeconds > 0) {
                    activity.waitSeconds--;
                }
                if (activity.waitSeconds > 0) {
                    activity.resendButton.setEnabled(false);
                    activity.resendButton.setText(resendLabel + " (" + activity.waitSeconds + ")");
                } else {
                    activity.resendButton.setEnabled(true);
                    activity.resendButton.setText(resendLabel);
                }
                // With a null handler the loop stops; otherwise the task keeps ticking every
                // second, even at 0.
                if (activity.handler != null) {
                    activity.handler.postDelayed(this, 1000);
                }
                break;
            }
        }
    }
}
