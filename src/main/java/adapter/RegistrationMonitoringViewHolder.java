/*
 * Holds the title and the two queue-count views of a monitoring row, looked up once by id so that
 * ClinicListAdapter's kind 2 binding can reuse them.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class RegistrationMonitoringViewHolder
extends ViewHolderBase {
    public final TextView title;
    public final TextView currentQueue;
    public final TextView totalQueue;

    public RegistrationMonitoringViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.title);
        this.currentQueue = view.findViewById(R.id.antrian_saatini);
        this.totalQueue = view.findViewById(R.id.total_antrian);
    }
}
