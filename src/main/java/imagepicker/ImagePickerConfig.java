/*
 * Collects options for an image pick and launches ImagePickerActivity for a result on the owning
 * activity. Callers set the public fields or use crop() and setMaxFileSizeToOneMb(), then call
 * start(). While source is BOTH, start() shows a camera-or-gallery dialog whose rows report to a
 * ProviderSelectionHandler. That handler writes the chosen provider back into this same object and
 * calls startPicker, so options set earlier go with it. Any other source launches at once.
 */
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.nortevan.mobile.R;

import androidx.appcompat.app.AlertDialog;
import base.BaseActivity;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import app.listeners.DialogClickListener;

import pickerdialog.ProviderCancelListener;
import pickerdialog.ProviderClickListener;

public final class ImagePickerConfig {
    public ImageProvider source;
    public int maxWidth;
    public int maxHeight;
    public long maxFileSize;
    public boolean crop;
    public final String[] mimeTypes;
    public final Activity activity;

    public ImagePickerConfig(BaseActivity baseActivity) {
        this.activity = baseActivity;
        // BOTH makes start() ask the user before the picker starts.
        this.source = ImageProvider.BOTH;
        // Final and zero-length, so every launch sends an empty mime-type array.
        this.mimeTypes = new String[0];
    }

    public final void setMaxFileSizeToOneMb() {
        // 1024 × 1024 = 1,048,576 bytes; without this call maxFileSize stays 0 in the bundle.
        this.maxFileSize = 1024 * 1024;
    }

    /**
     * Asks the picker to offer cropping of the chosen image; startPicker passes it on.
     */
    public final ImagePickerConfig crop() {
        this.crop = true;
        return this;
    }

    /* Asks for camera or gallery first when both are allowed, then starts the picker.
     */
    public final void start() {
        // A source already fixed by the caller needs no dialog; 2404 matches the request code
        // ProviderSelectionHandler uses, so results arrive under one code either way.
        if (this.source != ImageProvider.BOTH) {
            startPicker(2404);
            return;
        }

        // The handler holds this config, so a later choice overwrites source here before
        // launching.
        ProviderSelectionHandler providerSelectionHandler = new ProviderSelectionHandler(this);

        View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.title_choose_image_provider);
        builder.setView(customView);
        builder.setOnCancelListener(new ProviderCancelListener(providerSelectionHandler));
        DialogClickListener listener = new DialogClickListener(2, providerSelectionHandler);
        builder.setNegativeButton(R.string.action_cancel, listener);
        // show() comes before the row listeners are attached because they need the dialog instance
        // it returns.
        AlertDialog dialog = builder.show();

        ((LinearLayout) customView.findViewById(R.id.lytCameraPick))
            .setOnClickListener(new ProviderClickListener(providerSelectionHandler, dialog, 0));
        ((LinearLayout) customView.findViewById(R.id.lytGalleryPick))
            .setOnClickListener(new ProviderClickListener(providerSelectionHandler, dialog, 1));
    }

    /**
     * Cropping follows crop(), with zero crop values, and no save directory is given. The extra keys
     * must match what the picker activity reads.
     */
    public final void startPicker(int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        Bundle bundle = new Bundle();
        // After a dialog choice this is the picked provider rather than BOTH.
        bundle.putSerializable("extra.image_provider", source);
        bundle.putStringArray("extra.mime_types", mimeTypes);
        bundle.putBoolean("extra.crop", crop);
        bundle.putFloat("extra.crop_x", 0f);
        bundle.putFloat("extra.crop_y", 0f);
        bundle.putInt("extra.max_width", maxWidth);
        bundle.putInt("extra.max_height", maxHeight);
        bundle.putLong("extra.image_max_size", maxFileSize);
        bundle.putString("extra.save_directory", null);
        intent.putExtras(bundle);

        activity.startActivityForResult(intent, requestCode);
    }
}
