/*
 * Holds the views of one pemeriksaan row: a title, the name, hasil, unit and normal labels, and
 * the LinearLayout found under label_grid, each looked up once by id when the holder is created.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class PemeriksaanHolder extends ViewHolderBase {
    public final TextView judulPemeriksaan, namaPemeriksaan, hasil, unit, normal;
    public final LinearLayout grid;

    public PemeriksaanHolder(View itemView) {
        super(itemView);

        judulPemeriksaan = itemView.findViewById(R.id.label_nama_pemeriksaan_judul);
        namaPemeriksaan = itemView.findViewById(R.id.label_nama_pemeriksaan);
        hasil = itemView.findViewById(R.id.label_hasil);
        unit = itemView.findViewById(R.id.label_unit);
        normal = itemView.findViewById(R.id.label_normal);
        grid = itemView.findViewById(R.id.label_grid);
    }
}
