/*
 * Handles clicks on the profile update screen. Mode 0 goes back, mode 1 validates and submits the
 * form, mode 2 shows the current photo in Photoview, and any other mode offers a Camera, Gallery
 * or Cancel chooser. To submit, the name, email and phone inputs are copied into the activity's
 * authUser, the form is disabled behind the loading indicator, and authUser is sent through
 * apiService.updateProfile. The reply goes to ApiResponseCallback mode 15 on the same activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.activity.ProfilUpdateActivity;

import androidx.appcompat.app.AlertDialog;
import com.nortevan.mobile.helper.Utils;

public final class ProfilUpdateClickListener implements View.OnClickListener {

    public final ProfilUpdateActivity activity;
    public final int mode;

    public ProfilUpdateClickListener(ProfilUpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                ProfilUpdateActivity profilUpdateActivity = activity;
                profilUpdateActivity.onBackPressed();
                return;
            }
            case 1: {
                ProfilUpdateActivity profilUpdateActivity = activity;
                // Both fields are marked before either result is acted on, so an empty name and an
                // empty phone show both errors at once instead of stopping at the first.
                if (ErrorSnackbars.isEmpty(profilUpdateActivity.nameInput)) {
                    String error = "*Required";
                    profilUpdateActivity.nameLayout.setError(error);
                } else {
                    profilUpdateActivity.nameLayout.setError(null);
                }
                if (ErrorSnackbars.isEmpty(profilUpdateActivity.phoneInput)) {
                    String error = "*Required";
                    profilUpdateActivity.phoneLayout.setError(error);
                } else {
                    profilUpdateActivity.phoneLayout.setError(null);
                }
                // The checks repeat here so that a failing field stops the click before authUser
                // is changed or any request is made.
                if (ErrorSnackbars.isEmpty(profilUpdateActivity.nameInput))
                    return;

                if (ErrorSnackbars.isEmpty(profilUpdateActivity.phoneInput))
                    return;

                String name = profilUpdateActivity.nameInput.getText().toString();
                profilUpdateActivity.authUser.setName(name);
                // Email is not validated and is copied as typed.
                profilUpdateActivity.authUser.setEmail(profilUpdateActivity.emailInput.getText().toString());
                profilUpdateActivity.authUser.setHp(profilUpdateActivity.phoneInput.getText().toString());
                String username = Utils.username(profilUpdateActivity.session);
                String token = profilUpdateActivity.session.getUser().getToken();
                profilUpdateActivity.loadingHelper.showLoading();
                // This listener never re-enables the form or hides the loading indicator again.
                profilUpdateActivity.setFormEnabled(false);
                profilUpdateActivity.apiService.updateProfile(username, token, profilUpdateActivity.authUser).enqueue(new ApiResponseCallback(15, profilUpdateActivity));
                return;
            }
            case 2: {
                ProfilUpdateActivity profilUpdateActivity = activity;
                // A null stored path means nothing is shown, even if an image was just picked.
                String imagePath = profilUpdateActivity.session.getUser().getUser().getImgPath();
                if (imagePath != null) {
                    // A freshly picked image takes precedence over the stored path. A non-empty
                    // imageBase64 goes into the session under key bmp; otherwise the path goes
                    // under key url.
                    if (!profilUpdateActivity.imageBase64.equals("")) {
                        String key = "bmp";
                        String imageBase64 = profilUpdateActivity.imageBase64;
                        profilUpdateActivity.session.setImageString(key, imageBase64);
                    } else {
                        String key = "url";
                        profilUpdateActivity.session.setImageString(key, imagePath);
                    }
                    Intent intent = new Intent(profilUpdateActivity, Photoview.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    profilUpdateActivity.startActivity(intent);
                }
                return;
            }
            default: {
                ProfilUpdateActivity profilUpdateActivity = activity;
                CharSequence[] items = new CharSequence[]{"Camera", "Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(profilUpdateActivity);
                String title = "Pilih Media";
                builder.setTitle(title);
                // The listener gets the activity, the same items array shown in the dialog, and
                // mode 1. The dialog passes it the index of the chosen item.
                ImagePickerDialogListener listener = new ImagePickerDialogListener(profilUpdateActivity, items, 1);
                builder.setItems(items, listener);
                builder.show();
                return;
            }
        }
    }
}
