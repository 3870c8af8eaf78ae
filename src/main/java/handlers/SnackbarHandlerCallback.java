/*
 * Sits on the SnackbarManager's Handler and turns timeout messages into dismissals. Any other kind
 * or message id is declined.
 */
package handlers;

import android.os.Handler;
import android.os.Message;

import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;

/**
 * SnackbarManager's handler (kind 4): message 0 is a record's timeout; a record that is still
 * current or queued is dismissed with event 2 (timeout).
 */
public final class SnackbarHandlerCallback implements Handler.Callback {
    public final int kind;
    public final SnackbarManager manager;

    public SnackbarHandlerCallback(int kind, SnackbarManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind != 4 || message.what != 0) {
            // Returning false lets the Handler fall through to its own handleMessage.
            return false;
        }
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (manager.lock) {
            // A timeout for a record that is neither current nor next is stale and dropped, yet
            // the message is still reported as handled.
            if (manager.currentRecord == record || manager.nextRecord == record) {
                manager.dispatchDismiss(record, 2);
            }
        }
        return true;
    }
}
