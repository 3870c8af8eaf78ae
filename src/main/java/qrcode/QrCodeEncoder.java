/*
 * encode simply forwards to encodeBitmap, which asks ZXing's QRCodeWriter for a bit matrix and
 * paints it into an ARGB_8888 Bitmap. width and height are read only at that moment.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Draws a QR code of one text (a medical record number or a booking code) as a black-on-white
 * Bitmap of width x height pixels. Set width and height before encoding.
 */
public final class QrCodeEncoder {
    public final String contents;
    public int width;
    public int height;

    public QrCodeEncoder(String contents) {
        this.contents = contents;
    }

    public Bitmap encode() {
        return encodeBitmap();
    }

    /**
     * Returns null when the text cannot be encoded.
     */
    public Bitmap encodeBitmap() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // The size comes from the matrix, not the fields, since QRCodeWriter enlarges the output
        // when the requested size is smaller than the code needs.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixels are filled row by row: with w = 200, module (3, 1) lands at index 1 * 200
                // + 3 = 203.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
