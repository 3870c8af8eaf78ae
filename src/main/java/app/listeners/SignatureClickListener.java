/*
 * Drives the two buttons of SignatureActivity. Index 0 clears the signature pad. Any other index
 * saves a non-empty signature as a PNG in a SignaturePad folder under the public Pictures
 * directory, tells the media scanner about it and closes the screen. The drawn bitmap is drawn
 * onto white before compressing. An IOException shows a toast and keeps the screen open.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.kyanogen.signatureview.SignatureView;
import com.nortevan.mobile.activity.SignatureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SignatureClickListener implements View.OnClickListener {
    public final SignatureActivity activity;
    public final int index;

    public SignatureClickListener(SignatureActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                SignatureView signatureView = activity.signatureView;
                signatureView.clearCanvas();
                // Requests a redraw so the cleared canvas appears.
                signatureView.postInvalidate();
                break;
            }
            default: {
                // The bitmap is fetched before the emptiness check but is used only on the save
                // path.
                Bitmap signatureBitmap = activity.signatureView.getSignatureBitmap();
                // Only a drawn signature is saved. Otherwise a toast says the signature must
                // not be empty, and the screen stays open.
                if (!activity.signatureView.isBitmapEmpty()) {
                    Bitmap scaledBitmap;
                    try {
                        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        File dir = new File(picturesDir, "SignaturePad");
                        // The result is not checked. If the folder is missing, FileOutputStream
                        // throws FileNotFoundException, an IOException, which the catch below
                        // handles.
                        dir.mkdirs();
                        // The millisecond clock keeps names apart; for example, a clock value of
                        // 1234 gives Signature_1234.png.
                        String filename = String.format("Signature_%d.png", System.currentTimeMillis());
                        File file = new File(dir, filename);
                        // A new bitmap of the same size. Drawing the signature over solid white
                        // turns transparent areas white in the saved PNG.
                        scaledBitmap = Bitmap.createBitmap(signatureBitmap.getWidth(), signatureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(scaledBitmap);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(signatureBitmap, 0.0f, 0.0f, null);
                        FileOutputStream out = new FileOutputStream(file);
                        // PNG is lossless, so Android ignores the quality value of 80.
                        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                        out.close();
                        // Asks the media scanner to index the new file so it appears in the
                        // gallery.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        activity.sendBroadcast(intent);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        Toast.makeText(activity, "Unable to store the signature", Toast.LENGTH_SHORT).show();
                        // Returning here skips the success toast and finish, so the user stays on
                        // the screen and can try again.
                        return;
                    }
                    Toast.makeText(activity, "Signature saved PNG into the Gallery", Toast.LENGTH_SHORT).show();
                    // The screen closes only after the file has been written and the scan
                    // broadcast sent.
                    activity.finish();
                    return;
                }
                Toast.makeText(activity, "Tanda tangan tidak boleh kosong!!!",
                        Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
