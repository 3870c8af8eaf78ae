/*
 * Holds the eight text views of one surat kontrol row, used by RecyclerAdapter for view type 0,
 * where catatan is set to a dash when the item's catatan is null or empty.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class SuratKontrolHolder extends ViewHolderBase {
    public final TextView noSuratKontrol, tglRencanaKontrol, noSep, poli, dokter, diagnosa, createdBy, catatan;

    public SuratKontrolHolder(View itemView) {
        super(itemView);

        noSuratKontrol = itemView.findViewById(R.id.no_surat_kontrol);
        tglRencanaKontrol = itemView.findViewById(R.id.tgl_rencana_kontrol);
        noSep = itemView.findViewById(R.id.no_sep);
        poli = itemView.findViewById(R.id.poli);
        dokter = itemView.findViewById(R.id.dokter);
        diagnosa = itemView.findViewById(R.id.diagnosa);
        createdBy = itemView.findViewById(R.id.created_by);
        catatan = itemView.findViewById(R.id.catatan);
    }
}
