/*
 * Caches one row's doctor image and four text views, each looked up by id once when the holder is
 * built, so binding code can set them without searching the view tree again.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class DoctorViewHolder extends ViewHolderBase {
    public final ImageView imgDoctor;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView quotaText;
    public final TextView remainingQuotaText;

    public DoctorViewHolder(View itemView) {
        super(itemView);
        imgDoctor = itemView.findViewById(R.id.img_dokter);
        titleText = itemView.findViewById(R.id.title);
        subtitleText = itemView.findViewById(R.id.subtitle);
        quotaText = itemView.findViewById(R.id.jumlah_kuota);
        remainingQuotaText = itemView.findViewById(R.id.sisa_kuota);
    }
}
