/*
 * Click listener that does nothing for any mode. Both switch branches return at once, so the
 * stored mode never changes the outcome.
 */
package app.listeners;

import android.view.View;

public final class BpjsClickListener implements View.OnClickListener {

    public final int mode;

    public BpjsClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
