/*
 * Encodes a Bitmap as Base64 text and decodes such text back into a Bitmap.
 */
package com.nortevan.mobile.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns pictures into the Base64 text the API takes, and back.
 */
public class ImageHelper {
    public static String convertToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 drops any alpha channel and gives up some detail for a smaller size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP gives a single line with no line breaks, so the text fits into one JSON string
        // as it is.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** A signature keeps its transparency, so it goes as PNG. */
    public static String convertSignatureToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap convertToImage(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // Returns null when the bytes are not an image BitmapFactory can read; text that is not
        // Base64 makes decode throw IllegalArgumentException instead.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
