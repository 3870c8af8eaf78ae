/*
 * Removes rows from a RecordAdapter's own lists when the adapter reports them removed.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Registered on a RecordAdapter: rows reported removed (notifyItemRemoved) leave the shown list,
 * and the full list too when a search shows a separate one, so the count follows.
 */
public final class RemovedRowsObserver extends RecyclerView.AdapterDataObserver {
    public final RecordAdapter adapter;

    public RemovedRowsObserver(RecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        // Each pass removes at the same positionStart, because every removal shifts later rows
        // left. With start 2 and count 2, [a,b,c,d] loses c, then d. The size check ends the loop
        // early on a shorter list.
        for (int i = 0; i < itemCount && positionStart < adapter.filteredItems.size(); i++) {
            Object removed = adapter.filteredItems.remove(positionStart);
            if (adapter.filteredItems != adapter.items) {
                adapter.items.remove(removed);
            }
        }
    }
}
