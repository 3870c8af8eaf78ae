/*
 * Acts on the choice made in a Camera/Gallery/Cancel dialog for one of four screens, with the
 * index given at construction selecting the screen: 0 AnggotaKeluargaFormActivity, 1
 * ProfilUpdateActivity, 2 SidumasActivity, and any other value WbsActivity. The host is held as a
 * BaseActivity and cast to that concrete type inside the branch, so a host of another type throws
 * ClassCastException once a recognised label is chosen. Camera or Gallery builds an
 * ImagePickerConfig for the host with that source, calls crop(), sets both size limits to 1080,
 * calls start() and then shows the host's loading indicator. Cancel dismisses the dialog and hides
 * the indicator.
 */
package app.listeners;

import android.content.DialogInterface;

import com.nortevan.mobile.activity.AnggotaKeluargaFormActivity;
import com.nortevan.mobile.activity.ProfilUpdateActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.activity.WbsActivity;

import base.BaseActivity;
import imagepicker.ImagePickerConfig;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class ImagePickerDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Selects the host type and branch; it does not depend on which item was tapped.
     */
    private final int caseIndex;
    private final BaseActivity host;
    /**
     * The dialog's labels, held by reference. The which index passed to onClick is looked up here,
     * so this must be the same array the dialog was built from.
     */
    private final CharSequence[] items;

    public ImagePickerDialogListener(BaseActivity host, CharSequence[] items, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.host = host;
        this.items = items;
    }

    /**
     * which indexes items, and the choice is matched on the label text rather than the position. A
     * label other than "Camera", "Gallery" or "Cancel" returns without doing anything and does not
     * dismiss the dialog. A which outside items throws ArrayIndexOutOfBoundsException.
     */
    public final void onClick(DialogInterface dialog, int which)
    {
        // Both providers are read up front, but each click uses only one of them, depending on the
        // label.
        ImageProvider gallery = ImageProvider.GALLERY;
        ImageProvider camera = ImageProvider.CAMERA;
        CharSequence[] items = this.items;
        int caseIndex = this.caseIndex;
        switch (caseIndex)
        {
            case 0:
            {
                AnggotaKeluargaFormActivity formActivity;
                // The element's own equals decides the match, so a String label must equal
                // "Camera" exactly, including case.
                if (items[which].equals("Camera"))
                {
                    formActivity = (AnggotaKeluargaFormActivity) host;
                    ImagePickerConfig config = new ImagePickerConfig(formActivity);
                    config.source = camera;
                    // The source, the crop() call and both limits are all applied before start(),
                    // which is the last call made on the config.
                    config.crop();
                    config.maxWidth = 1080;
                    config.maxHeight = 1080;
                    config.start();
                }
                else if (items[which].equals("Gallery"))
                {
                    formActivity = (AnggotaKeluargaFormActivity) host;
                    ImagePickerConfig config = new ImagePickerConfig(formActivity);
                    config.source = gallery;
                    config.crop();
                    config.maxWidth = 1080;
                    config.maxHeight = 1080;
                    config.start();
                }
                else
                {
                    if (items[which].equals("Cancel"))
                    {
                        // Within this method, Cancel is the only path that dismisses the dialog
                        // and the only one that hides the loading indicator.
                        dialog.dismiss();
                        ((AnggotaKeluargaFormActivity) host).loadingHelper.hideLoading();
                    }
                    // Reached for Cancel and for any other label, skipping the showLoading call
                    // that Camera and Gallery share.
                    return;
                }
                // Only the Camera and Gallery branches reach this point, and both assign
                // formActivity, so it is always set here. Loading is shown only after start() has
                // been called.
                formActivity.loadingHelper.showLoading();
                return;
            }
            case 1:
            {
                ProfilUpdateActivity profilActivity;
                if (items[which].equals("Camera"))
                {
                    profilActivity = (ProfilUpdateActivity) host;
                    ImagePickerConfig config = new ImagePickerConfig(profilActivity);
                    config.source = camera;
                    config.crop();
                    config.maxWidth = 1080;
                    config.maxHeight = 1080;
                    config.start();
                }
                else if (items[which].equals("Gallery"))
                {
                    profilActivity = (ProfilUpdateActivity) host;
                    ImagePickerConfig config = new ImagePickerConfig(profilActivity);
                    config.source = gallery;
                    config.crop();
                    config.maxWidth = 1080;
                    config.maxHeight = 1080;
                    config.start();
                }
                else
                {
                    if (items[which].equals("Cancel"))
                    {
                        dialog.dismiss();
                        ((ProfilUpdateActivity) host).loadingHelper.hideLoading();
                    }
                    return;
                }
                // Same flow as case 0, with ProfilUpdateActivity as the host.
                profilActivity.loadingHelper.showLoading();
                return;
            }
            case 2:
            {
                SidumasActivity sidumasActivity;
                if (items[which].equals("Camera"))
                {
                    sidumasActivity = (SidumasActivity) host;
                    ImagePickerConfig config = new ImagePickerConfig(sidumasActivity);
                    config.source = camera;
                    config.crop();
                    config.maxWidth = 1080;
                    config.maxHeight = 1080;
                    config.start();
                }
                else if (items[which].equals("Gallery"))
                {
                    sidumasActivity = (SidumasActivity) host;
                    ImagePickerConfig config = new ImagePickerConfig(sidumasActivity);
                    config.source = gallery;
                    config.crop();
                    config.maxWidth = 1080;
                    config.maxHeight = 1080;
                    config.start();
                }
                else
                {
                    if (items[which].equals("Cancel"))
                    {
                        dialog.dismiss();
                        ((SidumasActivity) host).loadingHelper.hideLoading();
                    }
                    return;
                }
                // Same flow for SidumasActivity.
                sidumasActivity.loadingHelper.showLoading();
                return;
            }
            // Index 3 and every other unlisted value land here, so a wrong index casts the host to
            // WbsActivity.
            default:
            {
                WbsActivity wbsActivity;
                if (items[which].equals("Camera"))
                {
                    wbsActivity = (WbsActivity) host;
                    ImagePickerConfig config = new ImagePickerConfig(wbsActivity);
                    config.source = camera;
                    config.crop();
                    config.maxWidth = 1080;
                    config.maxHeight = 1080;
                    config.start();
                }
                else if (items[which].equals("Gallery"))
                {
                    wbsActivity = (WbsActivity) host;
                    ImagePickerConfig config = new ImagePickerConfig(wbsActivity);
                    config.source = gallery;
                    config.crop();
                    config.maxWidth = 1080;
                    config.maxHeight = 1080;
                    config.start();
                }
                else
                {
                    if (items[which].equals("Cancel"))
                    {
                        dialog.dismiss();
                        ((WbsActivity) host).loadingHelper.hideLoading();
                    }
                    return;
                }
                wbsActivity.loadingHelper.showLoading();
                return;
            }
        }
    }
}
