/*
 * Click handler that opens the Photoview activity for one response item. It writes the item's
 * photo URL into the adapter's session under the key url and then starts Photoview from the
 * adapter's context, so the URL travels through the session rather than through an Intent extra.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.SidumasResponseItem;

public final class PhotoClickListener implements View.OnClickListener {
    public final int type;
    public final InfoListAdapter adapter;
    public final SidumasResponseItem item;

    public PhotoClickListener(InfoListAdapter adapter, SidumasResponseItem item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Both branches run the same steps, so the value of type does not change what happens.
        switch (type) {
            case 0:
                ((SessionManager) adapter.sessionManager).setImageString("url", item.getPhoto());
                Intent intentPhoto1 = new Intent(adapter.context, Photoview.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity, such as an application context.
                intentPhoto1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intentPhoto1);
                break;
            default:
                ((SessionManager) adapter.sessionManager).setImageString("url", item.getPhoto());
                Intent intentPhoto2 = new Intent(adapter.context, Photoview.class);
                intentPhoto2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intentPhoto2);
                break;
        }
    }
}
