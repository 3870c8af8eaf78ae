package adapter;

import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

/**
 * title is looked up through the imported R class, the other three ids through the fully named
 * one; both are the app's own R class.
 */
public final class QuotaListHolder extends ViewHolderBase {
    public final TextView title, totalKuota, totalTerpakai, totalSisaKuota;

    public QuotaListHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
        totalKuota =  itemView.findViewById(R.id.total_kuota);
        totalTerpakai = itemView.findViewById(R.id.total_terpakai);
        totalSisaKuota = itemView.findViewById(R.id.total_sisa_kuota);
    }
}
