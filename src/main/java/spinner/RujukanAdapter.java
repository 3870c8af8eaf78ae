package spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortevan.mobile.model.rujukan.RujukanResponseItem;

import java.util.ArrayList;

/**
 * The referral spinner of the BPJS registration screen, over the screen's rujukanItems (filled by
 * its callback before notifyDataSetChanged; positions match the list): each entry shows the
 * referral number and the referred poli.
 */
public final class RujukanAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<RujukanResponseItem> items;

    public RujukanAdapter(Context context, ArrayList<RujukanResponseItem> items) {
        this.context = context;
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

    public View row(int position, View convertView, ViewGroup parent, int layout) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        // The screen empties the list before a reload and notifies once the answer is in; a layout
        // in between still asks for the old rows.
        if (position >= items.size()) {
            ((TextView) view).setText("");
            return view;
        }
        RujukanResponseItem item = items.get(position);
        ((TextView) view).setText(item.getNoKunjungan() + " - " + item.getPoliRujukan().getNama());
        return view;
    }
}
