/*
 * Handles clicks on the WBS report screen, with the index picking the action. 0 goes back, 1
 * previews the attached image, 2 asks where a new image comes from, 3 removes the attached image,
 * and any other value validates the form and submits it. The attached image lives in
 * activity.imageString, which the preview reads, removal empties and submission sends.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.activity.WbsActivity;
import com.nortevan.mobile.model.Wbs;
import com.nortevan.mobile.helper.Utils;

public final class WbsClickHandler implements View.OnClickListener {

    public final WbsActivity activity;
    public final int index;

    public WbsClickHandler(WbsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                break;

            case 1:
                // Photoview gets no extras; the image reaches it only through the session entry
                // "bmp".
                activity.sessionManager.setImageString("bmp", activity.imageString);
                Intent intent = new Intent(activity, Photoview.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;

            case 2:
                // Let the user choose where the image comes from
                CharSequence[] options = {"Camera", "Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Pilih Upload Gambar");
                // The listener gets the same options array the dialog lists, so a tapped position
                // matches its label.
                ImagePickerDialogListener listener = new ImagePickerDialogListener(activity, options, 3);
                builder.setItems(options, listener);
                builder.show();
                break;

            case 3:
                // An empty string marks that there is no image, and a later submit sends it as the
                // photo.
                activity.imageString = "";
                activity.filePreviewLayout.setVisibility(View.GONE);
                activity.uploadButtonCard.setVisibility(View.VISIBLE);
                break;

            default:
                // The first spinner entry is a placeholder and counts as no selection
                if (activity.categorySpinner.getSelectedItem() != null) {
                    TextView selectedView = (TextView) activity.categorySpinner.getSelectedView();
                    if (activity.categorySpinner.getSelectedItemPosition() == 0) {
                        // A non-null empty error marks the spinner's selected view without text,
                        // and null removes the mark.
                        selectedView.setError("");
                    } else {
                        selectedView.setError(null);
                    }
                }

                // Both fields are checked before the submit test below, so the user sees every
                // missing field at once.
                if (!ErrorSnackbars.isEmpty(activity.descriptionInput)) {
                    activity.descriptionInputLayout.setError(null);
                } else {
                    activity.descriptionInputLayout.setError("*Required");
                }

                // Submits only when the description check passes and a real category, at position
                // 1 or above, is selected.
                if (!ErrorSnackbars.isEmpty(activity.descriptionInput) &&
                        activity.categorySpinner.getSelectedItem() != null && activity.categorySpinner.getSelectedItemPosition() != 0) {
                    activity.loadingHelper.showLoading();
                    String username = Utils.username(activity.sessionManager);
                    String token = activity.sessionManager.getUser().getToken();

                    String email = activity.sessionManager.getUser().getUser().getEmail();

                    Wbs wbs = new Wbs();
                    // The recipient is fixed text. Category, description and photo come from the
                    // form, and the email comes from the logged-in user.
                    wbs.setPenerima("Tim Pengelola WBS");
                    wbs.setKategori(activity.categorySpinner.getSelectedItem().toString());
                    wbs.setEmail(email);
                    wbs.setDeskripsi(activity.descriptionInput.getText().toString());
                    wbs.setFoto(activity.imageString);

                    activity.apiService.submitWbs(username, token, wbs)
                            .enqueue(new ApiResponseCallback(19, activity));
                }
        }
    }
}
