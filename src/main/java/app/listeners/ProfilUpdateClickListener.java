package app.listeners;

import android.content.Intent;
import android.view.View;

import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.activity.ProfilUpdateActivity;

import androidx.appcompat.app.AlertDialog;
import com.nortevan.mobile.helper.Utils;

/**
 * Actions for the profile edit screen, chosen by mode: 0 goes back, 1 saves, 2 views the photo,
 * and anything else opens the image source chooser.
 */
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
                ProfilUpdateActivity lProfilUpdateActivity = activity;
                lProfilUpdateActivity.onBackPressed();
                return;
            }
            case 1: {
                ProfilUpdateActivity lProfilUpdateActivity = activity;
                // Both fields are checked before either early return, so a single tap shows both
                // error messages.
                if (ErrorSnackbars.isEmpty(lProfilUpdateActivity.nameInput)) {
                    String lError = "*Required";
                    (lProfilUpdateActivity.nameLayout).setError(lError);
                } else {
                    (lProfilUpdateActivity.nameLayout).setError((String) null);
                }
                if (ErrorSnackbars.isEmpty(lProfilUpdateActivity.phoneInput)) {
                    String lError = "*Required";
                    (lProfilUpdateActivity.phoneLayout).setError(lError);
                } else {
                    (lProfilUpdateActivity.phoneLayout).setError((String) null);
                }
                if (ErrorSnackbars.isEmpty(lProfilUpdateActivity.nameInput))
                    return;

                if (ErrorSnackbars.isEmpty(lProfilUpdateActivity.phoneInput))
                    return;

                // Only name and phone are required. Email is copied as typed, including when it is
                // empty.
                String lName = lProfilUpdateActivity.nameInput.getText().toString();
                lProfilUpdateActivity.authUser.setName(lName);
                lProfilUpdateActivity.authUser.setEmail(lProfilUpdateActivity.emailInput.getText().toString());
                lProfilUpdateActivity.authUser.setHp(lProfilUpdateActivity.phoneInput.getText().toString());
                String lHeader = Utils.username(lProfilUpdateActivity.session);
                String lToken = lProfilUpdateActivity.session.getUser().getToken();
                // Loading is shown and the form disabled before updateProfile is sent, so the form
                // cannot be submitted again while the request is in flight.
                lProfilUpdateActivity.loadingHelper.showLoading();
                lProfilUpdateActivity.setFormEnabled(false);
                lProfilUpdateActivity.apiService.updateProfile(lHeader, lToken, lProfilUpdateActivity.authUser).enqueue(new ApiResponseCallback(15, lProfilUpdateActivity));
                return;
            }
            case 2: {
                ProfilUpdateActivity lProfilUpdateActivity = activity;
                String lImagePath = lProfilUpdateActivity.session.getUser().getUser().getImgPath();
                if (lImagePath != null) {
                    // A freshly picked image, meaning a non-empty imageBase64, is shown instead of
                    // the stored URL, under the key "bmp". Either case runs only when the account
                    // already has a stored path.
                    if (!lProfilUpdateActivity.imageBase64.equals("")) {
                        String lKey = "bmp";
                        String lImageBase64 = lProfilUpdateActivity.imageBase64;
                        lProfilUpdateActivity.session.setImageString(lKey, lImageBase64);
                    } else {
                        String lKey = "url";
                        lProfilUpdateActivity.session.setImageString(lKey, lImagePath);
                    }
                    Intent lIntent = new Intent(lProfilUpdateActivity, Photoview.class);
                    // FLAG_ACTIVITY_NEW_TASK
                    lIntent.addFlags(268435456);
                    lProfilUpdateActivity.startActivity(lIntent);
                }
                return;
            }
            default: {
                ProfilUpdateActivity lProfilUpdateActivity = activity;
                // The listener receives this same array, so its index 0 is Camera, 1 Gallery and 2
                // Cancel. Reordering the array changes what each choice does.
                CharSequence[] lItems = new CharSequence[]{"Camera", "Gallery", "Cancel"};
                AlertDialog.Builder lBuilder = new AlertDialog.Builder(lProfilUpdateActivity);
                String lTitle = "Pilih Media";
                lBuilder.setTitle(lTitle);
                ImagePickerDialogListener lListener = new ImagePickerDialogListener(lProfilUpdateActivity, lItems, 1);
                lBuilder.setItems(lItems, lListener);
                lBuilder.show();
                return;
            }
        }
    }
}
