/*
 * Holds the four text views of one operasi row; RecyclerAdapter creates it for view type 1 and
 * fills it from a JadwalOperasiPasienResponseItem.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class OperasiHolder extends ViewHolderBase {
    public final TextView kodeBooking, tanggalOperasi, namaPoli, jenisTindakan;

    public OperasiHolder(View itemView) {
        super(itemView);

        kodeBooking = itemView.findViewById(R.id.kode_booking);
        tanggalOperasi = itemView.findViewById(R.id.tanggal_operasi);
        namaPoli = itemView.findViewById(R.id.nama_poli);
        jenisTindakan = itemView.findViewById(R.id.jenis_tindakan);
    }
}
