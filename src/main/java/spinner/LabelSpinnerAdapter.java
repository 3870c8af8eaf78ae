/*
 * Subclasses supply only label. Count, items and ids come straight from the shared list. Both the
 * closed spinner and each drop-down row are a single TextView from an Android platform layout,
 * showing that label.
 */
package spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A spinner over a screen's own list (which its callback fills before notifyDataSetChanged;
 * positions match the list); each entry shows the text label gives it.
 */
public abstract class LabelSpinnerAdapter extends BaseAdapter {
    public final Context context;
    public final List items;

    protected LabelSpinnerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /** The text of the entry at position. */
    public abstract String label(int position);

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
        // The position doubles as the id, so ids are not stable across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner shows the selected entry in the compact layout, and the open list
        // uses the drop-down layout.
        return row(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    public View row(int position, View convertView, ViewGroup parent, int layout) {
        // convertView is reused when given. Both platform layouts have a TextView root, which the
        // cast below relies on.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        // A reload empties the list before it notifies; a layout in between still asks for old rows.
        ((TextView) view).setText(position < items.size() ? label(position) : "");
        return view;
    }
}
