/*
 * Long-press handler bound to one response item that puts the item's message text on the clipboard
 * through WordUtils, using the context of the adapter it was created with.
 */
package adapter;

import android.view.View;

import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.SidumasResponseItem;

public final class CopyMessageListener implements View.OnLongClickListener {
    public final InfoListAdapter adapter;
    public final SidumasResponseItem item;

    public CopyMessageListener(InfoListAdapter adapter, SidumasResponseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Only messages that are not split get copied
        if (item.getIsSplit().equals("false")) {
            WordUtils.setClipboard(adapter.context, item.getMessage());
        }

        // Returning true marks the long press as consumed even when nothing was copied.
        return true;
    }
}
