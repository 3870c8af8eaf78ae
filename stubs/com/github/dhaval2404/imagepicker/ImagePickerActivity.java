package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for dhaval2404 ImagePicker's ImagePickerActivity (com.github.dhaval2404:imagepicker).
 * It shows nothing: it asks the gallery (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE)
 * for an image, so it delivers only what a test or a try answers there (a content/file Uri, or
 * the camera's "data" Bitmap). The image is centre-cropped to the requested ratio (when cropping
 * with one), scaled down to the maximum size and saved as a JPEG; the result follows the
 * library's contract: RESULT_OK with the file's Uri as data and its path in "extra.file_path",
 * RESULT_CANCELED when the source was cancelled, 64 with "extra.error" when the image could not
 * be read or saved.
 */
public class ImagePickerActivity extends Activity {
    private static final int RESULT_ERROR = 64;
    private static final int REQUEST_GALLERY = 4261;
    private static final int REQUEST_CAMERA = 4281;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the source is already open.
        if (savedInstanceState != null) {
            return;
        }
        // The provider is an enum GALLERY, CAMERA or BOTH; BOTH reaches here only if the caller
        // skipped its chooser, and then the gallery is used.
        Serializable provider = getIntent().getSerializableExtra("extra.image_provider");
        if (provider instanceof Enum && "CAMERA".equals(((Enum<?>) provider).name())) {
            // The camera gets no output Uri here, so only its small thumbnail comes back; the
            // library passes a file for the full-size photo.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("image/*");
            String[] mimeTypes = getIntent().getStringArrayExtra("extra.mime_types");
            if (mimeTypes != null && mimeTypes.length > 0) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            startActivityForResult(pick, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File file = save(resize(crop(read(data))));
            Intent result = new Intent();
            result.setData(Uri.fromFile(file));
            result.putExtra("extra.file_path", file.getAbsolutePath());
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            Intent result = new Intent();
            result.putExtra("extra.error", e.getMessage());
            setResult(RESULT_ERROR, result);
        }
        finish();
    }

    private Bitmap read(Intent data) throws IOException {
        Bitmap bitmap = null;
        if (data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
            }
        } else if (data != null && data.getParcelableExtra("data") instanceof Bitmap) {
            // A camera asked for no output file returns a small bitmap.
            bitmap = (Bitmap) data.getParcelableExtra("data");
        }
        if (bitmap == null) {
            throw new IOException("Failed to read the picked image");
        }
        return bitmap;
    }

    private Bitmap crop(Bitmap bitmap) {
        // The crop here is a fixed centre cut with no screen; the library opens a crop editor
        // where the user frames the image.
        float ratioX = getIntent().getFloatExtra("extra.crop_x", 0f);
        float ratioY = getIntent().getFloatExtra("extra.crop_y", 0f);
        // Without a ratio the whole image is kept.
        if (!getIntent().getBooleanExtra("extra.crop", false) || ratioX <= 0 || ratioY <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width * ratioY > height * ratioX) {
            width = Math.round(height * ratioX / ratioY);
        } else {
            height = Math.round(width * ratioY / ratioX);
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                Math.max(width, 1), Math.max(height, 1));
    }

    private Bitmap resize(Bitmap bitmap) {
        int maxWidth = getIntent().getIntExtra("extra.max_width", 0);
        int maxHeight = getIntent().getIntExtra("extra.max_height", 0);
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / bitmap.getWidth());
        }
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / bitmap.getHeight());
        }
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(Math.round(bitmap.getWidth() * scale), 1),
                Math.max(Math.round(bitmap.getHeight() * scale), 1), true);
    }

    /**
     * Saves in "extra.save_directory", else the app's DCIM folder, lowering the JPEG quality until
     * the file fits "extra.image_max_size" bytes (when set).
     */
    private File save(Bitmap bitmap) throws IOException {
        String directory = getIntent().getStringExtra("extra.save_directory");
        File dir = directory != null ? new File(directory) : getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = getCacheDir();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Failed to create " + dir);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        long maxSize = getIntent().getLongExtra("extra.image_max_size", 0L);
        int quality = 100;
        while (true) {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            if (maxSize <= 0 || file.length() <= maxSize || quality <= 10) {
                return file;
            }
            quality -= 10;
        }
    }
}
