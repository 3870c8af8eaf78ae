/*
 * Holds a judul and a tanggal text view for a title row, each found once by its id.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class TitleDateHolder extends ViewHolderBase {
    public final TextView judul, tanggal;

    public TitleDateHolder(View itemView) {
        super(itemView);

        judul = itemView.findViewById(R.id.judul);
        tanggal = itemView.findViewById(R.id.tanggal);
    }
}
