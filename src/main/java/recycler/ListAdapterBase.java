/*
 * Lets subclasses build rows from the hosting RecyclerView alone: the framework's two-argument
 * onCreateViewHolder is final here and forwards to the one-argument form, dropping viewType.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's list adapters. Rows are created by the RecyclerView that hosts the
 * adapter, and each adapter keeps one view type for its whole life, so a holder is built from
 * that RecyclerView alone.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<ViewHolderBase> {

    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent RecyclerView hands in is the RecyclerView itself, so this cast holds.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
