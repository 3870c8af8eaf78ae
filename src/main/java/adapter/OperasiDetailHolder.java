/*
 * Holds the four text views of an operasi detail row, each found once by id; it looks up the same
 * ids as OperasiHolder, in a different order.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class OperasiDetailHolder extends ViewHolderBase {
    public final TextView tanggalOperasi, kodeBooking, namaPoli, jenisTindakan;

    public OperasiDetailHolder(View itemView) {
        super(itemView);

        tanggalOperasi = itemView.findViewById(R.id.tanggal_operasi);
        kodeBooking = itemView.findViewById(R.id.kode_booking);
        namaPoli = itemView.findViewById(R.id.nama_poli);
        jenisTindakan = itemView.findViewById(R.id.jenis_tindakan);
    }
}
