/*
 * Reacts to a Dexter multiple-permission check for KartuDigitalActivity in one of two variants
 * chosen by kind. Both variants act only when every requested permission is granted. They enable
 * the drawing cache on the layout_card view, request that cache, and create directories under the
 * external storage root: kind 0 creates a nested pair, and any other kind creates one directory.
 * When Dexter asks for a rationale, both variants continue the request without showing one.
 */
package app.listeners;

import android.os.Environment;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.KartuDigitalActivity;

import java.io.File;
import java.util.List;
import com.nortevan.mobile.helper.Utils;

public final class KartuDigitalPermissionListener implements MultiplePermissionsListener {
    public final int kind;
    public final KartuDigitalActivity activity;

    public KartuDigitalPermissionListener(KartuDigitalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (kind) {
            case 0: {
                androidx.appcompat.app.AppCompatActivity activity = this.activity;
                // If any permission is denied, this branch does nothing and shows no message.
                if (report.areAllPermissionsGranted()) {
                    ConstraintLayout card = (ConstraintLayout) activity.findViewById(R.id.layout_card);
                    card.setDrawingCacheEnabled(true);
                    card.getDrawingCache();
                    String path = Environment.getExternalStorageDirectory().toString();
                    // Creates "one" under the storage root and then "two" inside it.
                    new File(Utils.concat(path, "/one/")).mkdirs();
                    new File(Utils.concat(path, "/one/two/")).mkdirs();
                }
                break;
            }
            default: {
                androidx.appcompat.app.AppCompatActivity activity = this.activity;
                if (report.areAllPermissionsGranted()) {
                    ConstraintLayout card = (ConstraintLayout) activity.findViewById(R.id.layout_card);
                    card.setDrawingCacheEnabled(true);
                    card.getDrawingCache();
                    // Concatenating a File with a string uses its path; for example, a root of
                    // /storage/emulated/0 gives /storage/emulated/0/hospitalapp.
                    String path = Environment.getExternalStorageDirectory() + "/hospitalapp";
                    try {
                        File dir = new File(path);
                        // The directory is created only when it is absent. A runtime exception
                        // such as SecurityException from mkdirs is caught and logged as a warning
                        // instead of ending the callback.
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    } catch (Exception ex) {
                        Log.w("creating file error", ex.toString());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        switch (kind) {
            case 0: {
                // Continuing sends Dexter straight on to the system permission prompt, with no
                // explanation shown to the user.
                token.continuePermissionRequest();
                break;
            }
            default: {
                token.continuePermissionRequest();
                break;
            }
        }
    }
}
