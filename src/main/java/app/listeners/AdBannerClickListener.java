/*
 * Opens a link or a screen when an ad or link is tapped, then closes the dialog it was shown in.
 * Index 0 expects a MainActivity owner and a String link. Any other index expects a MainCallback
 * owner and an IklanResponseItem payload, and takes its context from that callback's activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.model.IklanResponseItem;

public final class AdBannerClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object payload;
    public final Dialog dialog;
    public final int index;

    public AdBannerClickListener(Object owner, Object payload, Dialog dialog, int index) {
        this.index = index;
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity activity = (MainActivity) owner;
                String value = (String) payload;
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(viewIntent);
                // The dialog is dismissed only after the view intent has been started.
                dialog.dismiss();
                break;

            default:
                MainCallback callback = (MainCallback) owner;
                IklanResponseItem clickData = (IklanResponseItem) payload;
                Context context = callback.activity;
                // Type "1" opens the notifications screen, otherwise a valid site link is opened
                if (clickData.getType().equals("1")) {
                    Intent intent = new Intent(context, PemberitahuanActivity.class);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(clickData.getUrlSite()) && URLUtil.isValidUrl(clickData.getUrlSite())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickData.getUrlSite()));
                    context.startActivity(intent);
                }
                // Dismissal happens on every path of this branch, whether or not anything was
                // opened.
                dialog.dismiss();
                break;
        }
    }
}
