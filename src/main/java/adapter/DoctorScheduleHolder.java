/*
 * Holds the views of one doctor schedule row: a photo, text for the clinic name, doctor name and
 * bpjs, and one text field for each of seven days, all looked up once when the holder is built.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class DoctorScheduleHolder extends ViewHolderBase {
    public final TextView namaPoli, namaDokter, bpjs, senin, selasa, rabu, kamis, jumat, sabtu, minggu;
    public final ImageView doctorImage;

    public DoctorScheduleHolder(View itemView) {
        super(itemView);

        doctorImage = itemView.findViewById(R.id.img_dokter);
        namaPoli = itemView.findViewById(R.id.nama_poli);
        namaDokter = itemView.findViewById(R.id.nama_dokter);
        bpjs = itemView.findViewById(R.id.bpjs);

        // The seven day fields are filled from ids named exactly like them, from senin through
        // minggu.
        senin = itemView.findViewById(R.id.senin);
        selasa = itemView.findViewById(R.id.selasa);
        rabu = itemView.findViewById(R.id.rabu);
        kamis = itemView.findViewById(R.id.kamis);
        jumat = itemView.findViewById(R.id.jumat);
        sabtu = itemView.findViewById(R.id.sabtu);
        minggu = itemView.findViewById(R.id.minggu);
    }
}
