package p5;

import app.listeners.SidumasEventListener;

/**
 * Runnable posted to the main thread by the Sidumas realtime listener. Kind 11: a message event
 * arrived on the ticket's room, so the chat reloads its messages; args holds the event's
 * arguments as received.
 */
public final class o5_2 implements Runnable {
    public final Object t;
    public final int kind;
    public final Object[] args;

    public o5_2(Object t, int kind, Object[] args) {
        this.t = t;
        this.kind = kind;
        this.args = args;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((SidumasEventListener) t).activity.loadMessages();
                break;
        }
    }
}
