/*
 * Caches the six views of a list_item_antrianlist row (user image, patient, poli, doctor, date and
 * status), found once by id, so that InfoListAdapter's kind 0 binding can set them on every bind
 * without looking them up again.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class AntrianViewHolder
extends ViewHolderBase {
    public final ImageView imageUser;
    public final TextView patientName;
    public final TextView poliName;
    public final TextView doctorName;
    public final TextView dateText;
    public final TextView statusText;

    /**
     * Each field is final and set only here, so a holder stays tied to the one view it was built
     * with.
     */
    public AntrianViewHolder(View view) {
        super(view);
        this.imageUser = view.findViewById(R.id.img_user);
        this.patientName = view.findViewById(R.id.nama_pasien);
        this.poliName = view.findViewById(R.id.nama_poli);
        this.doctorName = view.findViewById(R.id.nama_dokter);
        this.dateText = view.findViewById(R.id.tanggal);
        this.statusText = view.findViewById(R.id.status);
    }
}
