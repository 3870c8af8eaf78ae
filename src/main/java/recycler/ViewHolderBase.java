/*
 * Adds nothing to RecyclerView.ViewHolder; it only passes the row view up for the app's holders to
 * extend.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's list row holders.
 */
public class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
