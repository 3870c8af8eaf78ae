/*
 * Handles clicks on the family member form. The action number passed to the constructor decides
 * what a click does: go back, submit the member, open its photo, or pick a new photo source.
 * Submitting copies the phone number into the activity's member object, shows the loading
 * indicator and sends the member with the session's username and token. The reply goes to an
 * ApiResponseCallback with code 1. Opening the photo stores the image path in the session manager
 * under "url" before Photoview starts, so the session store is what carries the path to that
 * screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nortevan.mobile.activity.AnggotaKeluargaFormActivity;
import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;

import androidx.appcompat.app.AlertDialog;
import com.nortevan.mobile.helper.Utils;

public final class AnggotaKeluargaFormClickListener implements View.OnClickListener {
    // Selects which control of the family member form this listener handles.
    public final int actionId;
    /**
     * Every branch reads and writes this activity's public fields (phone input, member, session
     * manager, api service and loading helper). It is held by reference, so changes made here land
     * on the live form.
     */
    public final AnggotaKeluargaFormActivity activity;

    public AnggotaKeluargaFormClickListener(AnggotaKeluargaFormActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnggotaKeluargaFormActivity anggotaKeluargaFormActivity = this.activity;
        switch (this.actionId) {
            case 0:
                anggotaKeluargaFormActivity.onBackPressed();
                return;
            case 1:
                // The phone number is the only field checked before sending. When
                // ErrorSnackbars.isEmpty reports it empty, a toast is shown and no request or
                // loading state is started.
                if (ErrorSnackbars.isEmpty(anggotaKeluargaFormActivity.phoneInput)) {
                    Toast.makeText(anggotaKeluargaFormActivity.getApplicationContext(), "No. HP wajib diisi", Toast.LENGTH_LONG).show();
                    return;
                }
                // The typed phone number must be written into the member before the request,
                // because the member object itself is what gets sent.
                anggotaKeluargaFormActivity.member.setHp(anggotaKeluargaFormActivity.phoneInput.getText().toString());
                AnggotaKeluargaResponseItem member = anggotaKeluargaFormActivity.member;
                anggotaKeluargaFormActivity.loadingHelper.showLoading();
                String username = Utils.username(anggotaKeluargaFormActivity.sessionManager);
                String token = anggotaKeluargaFormActivity.sessionManager.getUser().getToken();
                System.out.println(new Gson().toJson(member));
                // The call is enqueued and runs asynchronously. This method never hides the
                // loading indicator shown above, so that is left to whatever handles the reply.
                anggotaKeluargaFormActivity.apiService.addFamilyMember(username, token, member).enqueue(new ApiResponseCallback(1, anggotaKeluargaFormActivity));
                return;
            case 2:
                // With no image path on the member, this click does nothing at all.
                if (anggotaKeluargaFormActivity.member.getImgPath() != null) {
                    anggotaKeluargaFormActivity.sessionManager.setImageString("url", anggotaKeluargaFormActivity.member.getImgPath());
                    Intent intent = new Intent(anggotaKeluargaFormActivity, Photoview.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    anggotaKeluargaFormActivity.startActivity(intent);
                    return;
                }
                return;
            // Any action number other than 0, 1 or 2 lands here. The three labels go both to the
            // dialog and to ImagePickerDialogListener with mode 0, so the listener receives the
            // index of the tapped label (0, 1 or 2).
            default:
                CharSequence[] items = {"Camera", "Gallery", "Cancel"};
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(anggotaKeluargaFormActivity);
                alertDialogBuilder.setTitle("Pilih Media");
                ImagePickerDialogListener imagePickerDialogListener = new ImagePickerDialogListener(anggotaKeluargaFormActivity, items, 0);
                alertDialogBuilder.setItems(items, imagePickerDialogListener);
                alertDialogBuilder.show();
                return;
        }
    }
}
