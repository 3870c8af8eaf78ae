/*
 * Holds one slider page's rounded image view, looked up once by id, together with the
 * SliderAdapter passed in, so code handling this holder can reach that adapter.
 */
package adapter;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nortevan.mobile.R;

import recycler.ViewHolderBase;
import slider.SliderAdapter;

public final class SliderViewHolder extends ViewHolderBase {
    public final RoundedImageView imageView;
    public final SliderAdapter adapter;

    public SliderViewHolder(SliderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.imageSlide);
    }
}
