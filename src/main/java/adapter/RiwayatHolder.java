/*
 * Holds the five text views of one riwayat row. RecyclerAdapter uses it for every viewType other
 * than 0 and 1, filling the texts and coloring status by its value.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class RiwayatHolder extends ViewHolderBase {
    public final TextView namaDokter, namaPoli, tanggal, keluhan, status;

    public RiwayatHolder(View itemView) {
        super(itemView);

        namaDokter = itemView.findViewById(R.id.nama_dokter);
        namaPoli = itemView.findViewById(R.id.nama_poli);
        tanggal = itemView.findViewById(R.id.tanggal);
        keluhan = itemView.findViewById(R.id.keluhan);
        status = itemView.findViewById(R.id.status);
    }
}
