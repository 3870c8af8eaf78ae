/*
 * index is fixed at construction, with one listener per row, and onClick turns it into an implicit
 * intent built from a string resource read at click time. Any index past 4 falls to the default
 * branch and opens the YouTube link.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.PusatBantuanActivity;

/**
 * The help centre's contact rows: index 0 WhatsApp, 1 email, 2 Facebook, 3 Twitter, 4 Instagram,
 * 5 YouTube. Each opens its link (a string resource) in whatever other app handles it.
 */
public final class PusatBantuanClickListener implements View.OnClickListener {
    public final PusatBantuanActivity activity;
    public final int index;

    public PusatBantuanClickListener(PusatBantuanActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                open(R.string.pusat_bantuan_whatsapp);
                break;
            case 1:
                // An email address is handed to a mail app to write a new message.
                Intent mail = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + activity.getString(R.string.pusat_bantuan_email)));
                // startActivity throws ActivityNotFoundException when no app accepts the intent;
                // it is not caught here, in this branch or in open.
                activity.startActivity(mail);
                break;
            case 2:
                open(R.string.pusat_bantuan_facebook);
                break;
            case 3:
                open(R.string.pusat_bantuan_twitter);
                break;
            case 4:
                open(R.string.pusat_bantuan_instagram);
                break;
            default:
                open(R.string.pusat_bantuan_youtube);
                break;
        }
    }

    private void open(int link) {
        // The resource text is parsed as a URI and handed to ACTION_VIEW, so it needs a full link
        // with a scheme for a browser or app to claim it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(link))));
    }
}
