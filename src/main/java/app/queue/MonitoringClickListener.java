/*
 * Handles the two buttons of the queue monitoring screen. Type 0 opens a titleless, centred,
 * full-width cancel dialog; its OK button passes the note field and the dialog to
 * SignatureDialogClickListener with mode 1. Any other type shows a toast, then opens an external
 * app, or that app's store page when the app is not installed.
 */
package app.queue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.nortevan.mobile.R;

import app.listeners.SignatureDialogClickListener;

public final class MonitoringClickListener implements View.OnClickListener {
  public final int type;
  public final MonitoringFragment fragment;

  public MonitoringClickListener(MonitoringFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        MonitoringFragment monitoringFragment = fragment;
        Dialog dialog = new Dialog(
          monitoringFragment.requireContext());
        // The feature must be requested before setContentView or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_antrian_batal);
        dialog.show();
        dialog.setCancelable(true);
        // These window changes are made after show(). A MATCH_PARENT width with WRAP_CONTENT
        // height makes the dialog span the screen width while its height fits the layout.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow()
            .setBackgroundDrawableResource(
            R.drawable.dialog_rounded_background);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextInputEditText note = (TextInputEditText)dialog
          .findViewById(R.id.note);
        ((Button)dialog.findViewById(R.id.btn_ok))
            .setOnClickListener(
            new SignatureDialogClickListener(
            monitoringFragment, note, dialog, 1));
        break;
      default:
        Toast.makeText(
            fragment.requireContext(),
            "Silahkan menggunakan Mobile JKN",
            Toast.LENGTH_LONG)
          .show();
        monitoringFragment = fragment;

        Intent intent;
        try {
          // getPackageInfo throws NameNotFoundException when the package is absent, and that sends
          // control to the store fallback; the returned package info itself is not used.
          monitoringFragment.requireContext()
            .getPackageManager().getPackageInfo(
            "app.bpjs.mobile",
            0);
          intent = monitoringFragment
            .requireContext()
            .getPackageManager()
            .getLaunchIntentForPackage(
            "app.bpjs.mobile");
        } catch (PackageManager.NameNotFoundException e) {
          // Fallback: a plain VIEW intent on the store page URL, handled by whichever app resolves
          // it.
          intent = new Intent(
            "android.intent.action.VIEW")
              .setData(Uri.parse(
              "https://play.google.com/store/apps/details?id=app.bpjs.mobile"));
        }
        monitoringFragment.startActivity(intent);
        break;
    }
  }
}
