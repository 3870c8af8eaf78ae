/*
 * Wraps a row whose only view is the label_hasil text, found once in the constructor.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class LabelHasilHolder extends ViewHolderBase {
    public final TextView hasil;

    public LabelHasilHolder(View itemView) {
        super(itemView);

        hasil = itemView.findViewById(R.id.label_hasil);
    }
}
