/*
 * Maps each main-menu control of MainActivity to a destination by the index fixed at construction.
 * Indices 0 to 9 each start one in-app activity. Any other index shows a toast, then launches the
 * app with package app.bpjs.mobile if it is installed, or opens its Play Store page if it is not.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.nortevan.mobile.activity.AntrianActivity;
import com.nortevan.mobile.activity.InformasiKamarActivity;
import com.nortevan.mobile.activity.JadwalDokterActivity;
import com.nortevan.mobile.activity.JadwalOperasiActivity;
import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.activity.ProfilActivity;
import com.nortevan.mobile.activity.PusatBantuanActivity;
import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.activity.WebviewActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Values outside 0 to 9, negatives included, fall to the default branch.
     */
    public final int index;

    public MainMenuClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                activity.startActivity(new Intent(activity, JadwalDokterActivity.class));
                break;
            }
            case 1: {
                activity.startActivity(new Intent(activity, ProfilActivity.class));
                break;
            }
            case 2: {
                activity.startActivity(new Intent(activity, AntrianActivity.class));
                break;
            }
            case 3: {
                activity.startActivity(new Intent(activity, RiwayatActivity.class));
                break;
            }
            case 4: {
                activity.startActivity(new Intent(activity, InformasiKamarActivity.class));
                break;
            }
            case 5: {
                activity.startActivity(new Intent(activity, JadwalOperasiActivity.class));
                break;
            }
            case 6: {
                Intent intent = new Intent(activity, WebviewActivity.class);
                // This is the only entry that adds an extra. The page address goes under the key
                // "url"; the other entries start their screen with a bare intent.
                intent.putExtra("url", "https://wbs.hospital.example");
                activity.startActivity(intent);
                break;
            }
            case 7: {
                activity.startActivity(new Intent(activity, PusatBantuanActivity.class));
                break;
            }
            case 8: {
                activity.startActivity(new Intent(activity, SidumasActivity.class));
                break;
            }
            case 9: {
                activity.startActivity(new Intent(activity, PemberitahuanActivity.class));
                break;
            }
            default: {
                // The toast appears in both outcomes below, before the install check runs.
                Toast.makeText(activity, "Silahkan menggunakan Mobile JKN", Toast.LENGTH_LONG).show();
                try {
                    // Used only as an existence test: getPackageInfo throws NameNotFoundException
                    // when the package is absent, and its return value is discarded.
                    activity.getPackageManager().getPackageInfo("app.bpjs.mobile", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // Not installed: ACTION_VIEW opens the store listing, and the break leaves the
                    // switch here, so the launch code below is skipped.
                    Intent storeIntent = new Intent("android.intent.action.VIEW")
                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=app.bpjs.mobile"));
                    activity.startActivity(storeIntent);
                    break;
                }
                // Reached only when the package lookup succeeded.
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("app.bpjs.mobile");
                activity.startActivity(launchIntent);
                break;
            }
        }
    }
}
