/*
 * Labels each referral as its visit number, a dash, and then the name of the poli it refers to.
 */
package spinner;

import android.content.Context;

import com.nortevan.mobile.model.rujukan.RujukanResponseItem;

import java.util.ArrayList;

/**
 * The referral spinner of the BPJS registration screen, over its rujukanItems: each entry shows
 * the referral number and the referred poli.
 */
public final class RujukanAdapter extends LabelSpinnerAdapter {

    public RujukanAdapter(Context context, ArrayList<RujukanResponseItem> items) {
        super(context, items);
    }

    @Override
    public String label(int position) {
        RujukanResponseItem item = (RujukanResponseItem) items.get(position);
        // getPoliRujukan must not return null, or building the label throws.
        return item.getNoKunjungan() + " - " + item.getPoliRujukan().getNama();
    }
}
