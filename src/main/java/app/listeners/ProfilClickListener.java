/*
 * Routes clicks on the profile screen by mode. Mode 0 goes back. Modes 1 to 4 open the
 * profile-update, family-member, digital-card and change-password screens. Modes 5 and 6 call
 * showPolicyDialog with true and false. Mode 7 opens a help web page through ACTION_VIEW. Mode 8
 * signs out of googleSignInClient. Any other mode opens the profile photo in Photoview.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.activity.AuthChangePasswordActivity;
import com.nortevan.mobile.activity.KartuDigitalActivity;
import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.activity.ProfilActivity;
import com.nortevan.mobile.activity.ProfilUpdateActivity;

public final class ProfilClickListener implements View.OnClickListener {

    public final ProfilActivity activity;
    public final int mode;

    public ProfilClickListener(ProfilActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                ProfilActivity profilActivity = activity;
                profilActivity.onBackPressed();
                return;
            }
            case 1: {
                ProfilActivity profilActivity = activity;
                Intent intent = new Intent(profilActivity, ProfilUpdateActivity.class);
                profilActivity.startActivity(intent);
                return;
            }
            case 2: {
                ProfilActivity profilActivity = activity;
                Intent intent = new Intent(profilActivity, AnggotaKeluargaActivity.class);
                profilActivity.startActivity(intent);
                return;
            }
            case 3: {
                ProfilActivity profilActivity = activity;
                profilActivity.startActivity(new Intent(profilActivity, KartuDigitalActivity.class));
                return;
            }
            case 4: {
                ProfilActivity profilActivity = activity;
                Intent intent = new Intent(profilActivity, AuthChangePasswordActivity.class);
                profilActivity.startActivity(intent);
                return;
            }
            case 5: {
                ProfilActivity profilActivity = activity;
                profilActivity.showPolicyDialog(true);
                return;
            }
            case 6: {
                ProfilActivity profilActivity = activity;
                profilActivity.showPolicyDialog(false);
                return;
            }
            case 7: {
                ProfilActivity profilActivity = activity;
                String url = "https://mobile-help.example:8080/bantuan/";
                // ACTION_VIEW with a web Uri is handled by whichever app claims web links. If none
                // is installed, startActivity throws ActivityNotFoundException.
                profilActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            }
            case 8: {
                // Sign-out runs asynchronously. The follow-up work runs in ActivityCallbacks mode
                // 5, only after the sign-out task completes.
                activity.googleSignInClient.signOut().addOnCompleteListener(new ActivityCallbacks(5, activity));
                return;
            }
            default: {
                ProfilActivity profilActivity = activity;
                // The path comes from the user stored in the session. A null path means there is
                // no photo, and the click does nothing.
                String imagePath = profilActivity.sessionManager.getUser().getUser().getImgPath();
                if (imagePath != null) {
                    // The image path is handed over through the session under key url rather than
                    // as an intent extra.
                    profilActivity.sessionManager.setImageString("url", imagePath);
                    Intent intent = new Intent(profilActivity, Photoview.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    profilActivity.startActivity(intent);
                }
                return;
            }
        }
    }
}
