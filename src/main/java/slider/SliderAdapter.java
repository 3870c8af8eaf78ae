/*
 * Binds each page to one entry of the list given at construction. onCreateViewHolder inflates the
 * page layout and wraps it with a reference back to this adapter. onBindViewHolder loads the
 * entry's image through Glide and attaches a click listener that carries the page position.
 * getItemCount follows the list's size, so the list must not change without a notify call.
 */
package slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nortevan.mobile.R;
import com.nortevan.mobile.model.DashboardSliderResponseItem;

import java.util.ArrayList;

import adapter.ActionClickListener;
import adapter.SliderViewHolder;

/**
 * Pages of the home screen's image slider (a ViewPager2): one DashboardSliderResponseItem per
 * page, its image loaded into the rounded image view; a tap opens the item's site.
 */
public final class SliderAdapter extends RecyclerView.Adapter<SliderViewHolder> {
    public final Context context;
    public final ArrayList items;

    public SliderAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the page itself; parent is still
        // passed so the layout params are built.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item_container, parent, false);
        return new SliderViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        DashboardSliderResponseItem item = (DashboardSliderResponseItem) items.get(position);
        // The loading drawable is shown both while the image loads and when it fails, so a page
        // never stays blank.
        Glide.with(context).load(item.getUrlImage()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.img_loading).error(R.drawable.img_loading).into(holder.imageView);
        // Set again on every bind because a recycled holder moves to another position and must not
        // keep the old one.
        holder.imageView.setOnClickListener(new ActionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
