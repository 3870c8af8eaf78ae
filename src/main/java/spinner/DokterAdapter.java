package spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.BpjsJadwalDokterResponseItem;
import com.nortevan.mobile.model.JadwalDokterResponseItem;

import java.util.ArrayList;

/**
 * The doctor spinner of the queue registration screens, over the screen's own list (which the
 * callbacks fill before notifyDataSetChanged): type 0 BPJS schedule rows
 * (BpjsJadwalDokterResponseItem), type 1 executive schedule rows (JadwalDokterResponseItem,
 * whose jadwal is the chosen day's hours). Each entry shows the doctor and the practice hours.
 */
public final class DokterAdapter extends BaseAdapter {
    public final Context context;
    public final int type;
    public final ArrayList items;

    public DokterAdapter(Context context, int type, ArrayList items) {
        this.context = context;
        this.type = type;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    public String label(int position) {
        if (type == 0) {
            BpjsJadwalDokterResponseItem item = (BpjsJadwalDokterResponseItem) items.get(position);
            return item.getNamadokter().trim() + " (" + item.getJadwal() + ")";
        }
        JadwalDokterResponseItem item = (JadwalDokterResponseItem) items.get(position);
        return item.getGelar() + " " + WordUtils.capitalize(item.getName().toLowerCase()) + " (" + item.getJadwal() + ")";
    }

    public View row(int position, View convertView, ViewGroup parent, int layout) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        // A reload empties the list before it notifies; a layout in between still asks for old rows.
        ((TextView) view).setText(position < items.size() ? label(position) : "");
        return view;
    }
}
