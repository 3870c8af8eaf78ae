/*
 * Holds the single judul text view of a title row, found once by id.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class TitleHolder extends ViewHolderBase {
    public final TextView judul;

    public TitleHolder(View itemView) {
        super(itemView);

        judul = itemView.findViewById(R.id.judul);
    }
}
