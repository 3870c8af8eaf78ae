/*
 * Carries one realtime event onto the main thread so the chat can reload there; target must be the
 * SidumasEventListener that posted it, and its activity does the reload.
 */
package app.listeners;

import app.listeners.SidumasEventListener;

/**
 * Runnable posted to the main thread by the Sidumas realtime listener. Kind 11: a message event
 * arrived on the ticket's room, so the chat reloads its messages; args holds the event's
 * arguments as received.
 */
public final class SidumasReloadTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object[] args;

    public SidumasReloadTask(Object target, int kind, Object[] args) {
        this.target = target;
        this.kind = kind;
        this.args = args;
    }

    @Override
    public void run() {
        // Every kind takes the default branch, so any kind reloads the messages.
        switch (kind) {
            default:
                ((SidumasEventListener) target).activity.loadMessages();
                break;
        }
    }
}
