/*
 * One listener per button of the chooser, with choice fixed at construction.
 */
package pickerdialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import imagepicker.ProviderSelectionHandler;

/**
 * One choice of the camera / gallery chooser: 0 is the camera, any other value the gallery. A tap
 * closes the chooser and starts the picker on that source.
 */
public final class ProviderClickListener implements View.OnClickListener {
    public final ProviderSelectionHandler handler;
    public final AlertDialog dialog;
    public final int choice;

    public ProviderClickListener(ProviderSelectionHandler handler, AlertDialog dialog, int choice) {
        this.handler = handler;
        this.dialog = dialog;
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        // The chooser is dismissed before the handler runs, so it is already closed when the
        // picker opens.
        dialog.dismiss();
        // Only 0 maps to CAMERA; 1, -1 or any other value picks GALLERY.
        handler.onProviderSelected(choice == 0 ? ImageProvider.CAMERA : ImageProvider.GALLERY);
    }
}
