package gms;

import android.app.PendingIntent;
import android.os.Bundle;

import connection.ConnectionOutcome;

public abstract class PendingApiResult {

    public final GmsClient client;
    public final GmsClient clientRef;
    public final int statusCode;
    public final Bundle extras;

    public Object result;
    public boolean isFinished;

    /**
     * The result starts as Boolean.TRUE; clearResult sets it to null under this object's lock.
     */
    public PendingApiResult(GmsClient client, int statusCode, Bundle extras) {
        this.client = client;
        this.clientRef = client;
        this.result = Boolean.TRUE;
        this.isFinished = false;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    /**
     * For status 0, outcome 8 is reported, unless isCancelled returns true; then nothing is
     * reported and the client state is left alone. Any other status is reported as it is, with the
     * extras' pendingIntent when present. The client state is set to 1 before onComplete runs.
     */
    public final void finish() {
        GmsClient gmsClient = this.client;
        PendingIntent intent = null;

        int code = this.statusCode;
        ConnectionOutcome outcome;
        if (code == 0) {
            if (isCancelled()) {
                return;
            }

            gmsClient.updateState(1, null);

            outcome = new ConnectionOutcome(8, null);

        } else {
            gmsClient.updateState(1, null);
            Bundle bundle = this.extras;
            PendingIntent resolution = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : intent;
            outcome = new ConnectionOutcome(code, resolution);
        }

        onComplete(outcome);
    }

    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }

    public abstract boolean isCancelled();
    public abstract void onComplete(ConnectionOutcome outcome);

    /**
     * Clears the result first, then removes this call from the client's pending calls, each under
     * its own lock.
     */
    public final void cancelResult() {
        clearResult();
        synchronized (this.clientRef.pendingCalls) {
            this.clientRef.pendingCalls.remove(this);
        }
    }
}
