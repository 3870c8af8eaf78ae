/*
 * Back or an outside tap cancels the chooser, and the handler then receives null in place of an
 * ImageProvider.
 */
package pickerdialog;

import android.content.DialogInterface;

import imagepicker.ProviderSelectionHandler;

/**
 * Cancelling the camera / gallery chooser hands no provider to the handler, so no picker starts.
 */
public final class ProviderCancelListener implements DialogInterface.OnCancelListener {
    public final ProviderSelectionHandler handler;

    public ProviderCancelListener(ProviderSelectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handler.onProviderSelected(null);
    }
}
