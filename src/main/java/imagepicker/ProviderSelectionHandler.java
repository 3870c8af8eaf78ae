/*
 * Bridges the provider dialog back to its ImagePickerConfig: a selected provider overwrites the
 * config's source and launches the picker through startPicker with request code 2404.
 */
package imagepicker;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class ProviderSelectionHandler {
    public final ImagePickerConfig builder;
    public final int requestCode;

    public ProviderSelectionHandler(ImagePickerConfig builder) {
        this.builder = builder;
        // Same request code that ImagePickerConfig.start() uses when it skips the dialog.
        this.requestCode = 2404;
    }

    public final void onProviderSelected(ImageProvider imageProvider) {
        // A null choice leaves the config untouched and launches nothing.
        if (imageProvider == null) {
            return;
        }
        ImagePickerConfig config = this.builder;
        config.source = imageProvider;
        config.startPicker(this.requestCode);
    }
}
