/*
 * Coordinates which snackbar is showing and when it times out, with one current and one queued
 * SnackbarRecord. Timeouts are delayed main-looper messages whose object is the record, so
 * removeCallbacksAndMessages(record) cancels that record's pending messages. Show and dismiss
 * requests go to Snackbar.handler as messages carrying the callback's owner. Records hold their
 * callback weakly, so each step first checks that the callback is still there.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import handlers.SnackbarHandlerCallback;
import snackbar.Snackbar;
import snackbar.SnackbarCallback;

public final class SnackbarManager {
    public static SnackbarManager instance;
    public final Object lock;
    public final Handler handler;
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public SnackbarManager() {
        this.lock = new Object();
        this.handler = new Handler(Looper.getMainLooper(), new SnackbarHandlerCallback(4, this));
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }

        return instance;
    }

    /**
     * Cancels the record's pending timeout, then posts what 1 with the event as arg1. Once the
     * callback has been collected it does nothing and returns false.
     */
    public final boolean dispatchDismiss( SnackbarRecord record, int event) {
        SnackbarCallback callback = (SnackbarCallback)record.contentRef.get();
        if (callback != null) {
            this.handler.removeCallbacksAndMessages(record);
            Handler barHandler = Snackbar.handler;
            barHandler.sendMessage(barHandler.obtainMessage(1, event, 0, callback.owner));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares by identity with the current record's referent, so a null callback or no current
     * record gives false.
     */
    public final boolean isCurrent( SnackbarCallback callback) {
        SnackbarRecord current = this.currentRecord;
        return current != null && callback != null && current.contentRef.get() == callback;
    }

    public final void pauseTimeout(final SnackbarCallback callback) {
        synchronized (lock) {
            if( isCurrent(callback) ) {
                final SnackbarRecord current = currentRecord;
                if( !current.paused ) {
                    current.paused = true;
                    handler.removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * Restarts the timer with the full duration, not with the time left when it was paused.
     */
    public final void resumeTimeout(final SnackbarCallback callback) {
        synchronized (lock) {
            if( isCurrent(callback) ) {
                final SnackbarRecord current = currentRecord;
                if( current.paused ) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    // -2 never times out, -1 is short, other non-positive values are long
    public final void scheduleTimeout(SnackbarRecord record) {
        int duration = record.duration;
        // In milliseconds, -1 becomes 1500, while 0 and other negatives except -2 become 2750.
        // Positive values are used as they stand, so 4000 posts the timeout after 4000 ms.
        if (duration != -2) {
            if (duration <= 0) {
                if (duration == -1) {
                    duration = 1500;
                } else {
                    duration = 2750;
                }
            }

            // Clearing first keeps a single timeout message per record even if this runs twice.
            handler.removeCallbacksAndMessages(record);
            Handler timeoutHandler = handler;
            timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler, 0, record), (long)duration);
        }
    }

    public final void showNext() {
        SnackbarRecord next = nextRecord;
        if (next != null) {
            // Promotes the queued record and empties the queue. If its callback was collected,
            // nothing is shown and currentRecord ends up null. No timeout is scheduled here.
            currentRecord = next;
            nextRecord = null;
            next = this.currentRecord;
            SnackbarCallback callback = (SnackbarCallback)next.contentRef.get();
            if (callback != null) {
                Handler barHandler = Snackbar.handler;
                barHandler.sendMessage(barHandler.obtainMessage(0, callback.owner));
            } else {
                currentRecord = null;
            }
        }

    }


}
