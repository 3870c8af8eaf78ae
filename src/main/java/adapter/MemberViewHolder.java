/*
 * Caches the views of one family-member row, which RecordAdapter inflates from
 * list_item_anggota_keluarga for viewType 0 and fills in onBindViewHolder. Each field is null if
 * its id is missing from the inflated layout.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class MemberViewHolder extends ViewHolderBase {
    public final ImageView imgUser;
    public final TextView nikText;
    public final TextView normText;
    public final TextView nameText;
    public final TextView bpjsText;
    public final TextView statusText;
    public final TextView relationText;
    public final TextView createdAtText;
    /**
     * RecordAdapter attaches a fresh ActionClickListener to this icon on every bind.
     */
    public final ImageView deleteImage;

    public MemberViewHolder(View itemView) {
        super(itemView);
        imgUser = itemView.findViewById(R.id.img_user);
        normText = itemView.findViewById(R.id.norm);
        nameText = itemView.findViewById(R.id.nama);
        nikText = itemView.findViewById(R.id.no_nik);
        bpjsText = itemView.findViewById(R.id.no_bpjs);
        relationText = itemView.findViewById(R.id.hubungan_keluarga);
        createdAtText = itemView.findViewById(R.id.created_at);
        statusText = itemView.findViewById(R.id.status);
        deleteImage = itemView.findViewById(R.id.img_delete);
    }
}
