/*
 * Receives Socket.IO events for the Sidumas screen and passes each to the UI thread through
 * runOnUiThread, because the socket client calls listeners off the main thread. Type picks the
 * task: 1 forwards the event arguments to SidumasReloadTask, and the others start a UiTask with a
 * fixed code.
 */
package app.listeners;

import android.app.Activity;

import com.nortevan.mobile.activity.SidumasActivity;

import io.socket.emitter.Emitter;

public final class SidumasEventListener implements Emitter.Listener
{
    public final int type;
    public final SidumasActivity activity;

    public SidumasEventListener(final SidumasActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void call(final Object... args) {
        switch (this.type) {
            default: {
                activity.runOnUiThread(new UiTask(10, this));
                return;
            }
            case 2: {
                activity.runOnUiThread(new UiTask(9, this));
                return;
            }
            case 1: {
                activity.runOnUiThread(new SidumasReloadTask(this, 11, args));
                return;
            }
            case 0: {
                activity.runOnUiThread(new UiTask(8, this));
                return;
            }
        }
    }
}
