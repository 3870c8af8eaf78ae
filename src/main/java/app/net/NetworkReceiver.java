/*
 * Reacts to a broadcast by checking every network the ConnectivityManager reports and returning at
 * once if any is CONNECTED. Otherwise it shows a non-cancelable dialog from the dialog_internet
 * layout. The dialog's retry button is handed to DialogButtonClickListener together with this
 * receiver, the dialog, the context and the original intent.
 */
package app.net;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import app.listeners.DialogButtonClickListener;

import com.nortevan.mobile.R;

public final class NetworkReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {


        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // If the ConnectivityManager is null, the check is skipped and the dialog is shown.
        if (connectivity != null) {
            NetworkInfo[] netInfo = connectivity.getAllNetworkInfo();

            // Any connected network means there is nothing to report
            if (netInfo != null)
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return;
                    }
        }


        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_internet);
        // Back presses and outside taps leave the dialog open.
        dialog.setCancelable(false);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // This lookup must come after setContentView, because the button lives in the dialog's
        // inflated layout.
        Button buttonRetry = (Button) dialog.findViewById(R.id.buttonRetry);

        dialog.show();


        buttonRetry.setOnClickListener(new DialogButtonClickListener(this, dialog, context, intent, 2));
    }

}
