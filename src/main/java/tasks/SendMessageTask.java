/*
 * Each run builds a new Sidumas body from the fields fixed at construction, so running the same
 * task twice sends the message twice. The session's username and token are read when run executes,
 * not when the task is built. The request is only queued, so the input is cleared and the button
 * enabled again before any reply arrives.
 */
package tasks;

import com.nortevan.mobile.helper.Utils;

import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.model.Sidumas;

import app.listeners.SidumasResponseCallback;

/**
 * Sends one chat message on a Sidumas ticket (submitSidumas with ticket_no, email and message).
 * SidumasResponseCallback reloads the chat on success. The input is cleared and the send button,
 * disabled by SidumasActivity.sendMessage, is enabled again.
 */
public final class SendMessageTask implements Runnable {
    public final SidumasActivity activity;
    public final String ticketNo;
    public final String email;
    public final String message;
    public final int kind;

    public SendMessageTask(SidumasActivity activity, String ticketNo, String email, String message, int kind) {
        this.activity = activity;
        this.ticketNo = ticketNo;
        this.email = email;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Shown before the request is queued so it covers the whole wait for the reply.
        activity.loadingHelper.showLoading();
        Sidumas sidumas = new Sidumas();
        sidumas.setTicketNo(ticketNo);
        sidumas.setEmail(email);
        sidumas.setMessage(message);
        // Any type other than 0 is SidumasResponseCallback's send/load handling.
        activity.apiService.submitSidumas(Utils.username(activity.sessionManager), activity.sessionManager.getUser().getToken(), sidumas)
                .enqueue(new SidumasResponseCallback(activity, 1));
        // Runs right after enqueue returns, without waiting for the outcome of the send.
        activity.messageInput.setText("");
        activity.sendButton.setEnabled(true);
    }
}
