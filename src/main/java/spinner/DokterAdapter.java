/*
 * Supplies LabelSpinnerAdapter's label for the two schedule row models, choosing the model by
 * type. The shared list must hold only the class that type expects, or the cast in label throws.
 */
package spinner;

import android.content.Context;

import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.BpjsJadwalDokterResponseItem;
import com.nortevan.mobile.model.JadwalDokterResponseItem;

import java.util.ArrayList;

/**
 * The doctor spinner of the queue registration screens: type 0 BPJS schedule rows
 * (BpjsJadwalDokterResponseItem), type 1 executive schedule rows (JadwalDokterResponseItem,
 * whose jadwal is the chosen day's hours). Each entry shows the doctor and the practice hours.
 */
public final class DokterAdapter extends LabelSpinnerAdapter {
    public final int type;

    public DokterAdapter(Context context, int type, ArrayList items) {
        super(context, items);
        this.type = type;
    }

    @Override
    public String label(int position) {
        if (type == 0) {
            BpjsJadwalDokterResponseItem item = (BpjsJadwalDokterResponseItem) items.get(position);
            // The doctor's name loses its outer spaces, and the schedule text follows in
            // parentheses exactly as it arrives.
            return item.getNamadokter().trim() + " (" + item.getJadwal() + ")";
        }
        JadwalDokterResponseItem item = (JadwalDokterResponseItem) items.get(position);
        // The name is lowercased before WordUtils.capitalize, and the title goes in front,
        // separated by one space.
        return item.getGelar() + " " + WordUtils.capitalize(item.getName().toLowerCase()) + " (" + item.getJadwal() + ")";
    }
}
