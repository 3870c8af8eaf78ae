package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

/**
 * Holder for the queue monitoring row of view type 1. The title id and the queue counts both come
 * from the app's R class.
 */
public final class PharmacyMonitoringViewHolder
extends ViewHolderBase {
    public final TextView title;
    public final TextView currentQueue;
    public final TextView totalQueue;

    public PharmacyMonitoringViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.title);
        this.currentQueue = view.findViewById(R.id.antrian_saatini);
        this.totalQueue = view.findViewById(R.id.total_antrian);
    }
}
