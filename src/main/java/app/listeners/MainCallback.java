/*
 * Drives the dashboard's chain of three requests on MainActivity, with each reply enqueuing the
 * next through a new MainCallback. Index 0 handles the device reply and requests the slider, index
 * 1 fills and shows the slider and requests the ad, and any other index shows the ad in a dialog.
 * A step that fails or lacks a usable reply stops the chain, so the ad is requested only after a
 * slider reply with status 200. The activity's items list, slider and loading views are shared
 * across these steps.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import pager.PageScaleTransformer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import slider.SliderAdapter;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.model.DashboardSliderResponse;
import com.nortevan.mobile.model.DeviceResponse;
import com.nortevan.mobile.model.IklanResponse;
import com.nortevan.mobile.model.IklanResponseItem;

import java.util.List;
import com.nortevan.mobile.helper.Utils;

public final class MainCallback implements Callback {

    /**
     * Also read by AdBannerClickListener as its context when this callback is the owner of an ad
     * click.
     */
    public final MainActivity activity;
    public final int index;

    public MainCallback(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (index) {
            case 0:
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        DeviceResponse data = (DeviceResponse) response.body();
                        // Only metadata code 200 restarts the slider load; other codes still reach
                        // Dialog201.show below.
                        if (data.getMetadata().getCode() == 200) {
                            activity.loadingLayout.setVisibility(View.VISIBLE);
                            activity.slider.setVisibility(View.GONE);
                            activity.sliderIndicator.setVisibility(View.GONE);
                            // Items are cleared before the slider request so that index 1's addAll
                            // does not append to an earlier list.
                            activity.items.clear();

                            String username = Utils.username(activity.session);
                            String token = activity.session.getUser().getToken();
                            activity.apiService.getSlider(username, token)
                                    .enqueue(new MainCallback(activity, 1));
                        }
                        Dialog201.show(activity, data.getMetadata());
                    }
                }
                break;

            case 1:
                int sliderCode = response.code();
                if (response.isSuccessful()) {
                    // Needs status exactly 200. For example, a 204 counts as successful but skips
                    // the slider and never requests the ad; the body is not null-checked here.
                    if (sliderCode == 200) {
                        DashboardSliderResponse data = (DashboardSliderResponse) response.body();
                        activity.items.addAll(data.getResponse());
                        activity.slider.setAdapter(new SliderAdapter(activity.getApplicationContext(), activity.items));
                        activity.sliderIndicator.setViewPager(activity.slider);

                        activity.loadingLayout.setVisibility(View.GONE);
                        activity.slider.setVisibility(View.VISIBLE);
                        activity.sliderIndicator.setVisibility(View.VISIBLE);

                        activity.slider.setClipToPadding(false);
                        // With clipping off and an offscreen limit of 3, neighbouring pages are
                        // laid out and drawn beside the current one.
                        activity.slider.setClipChildren(false);
                        activity.slider.setOffscreenPageLimit(3);
                        // The first child of ViewPager2 is its internal RecyclerView, whose
                        // over-scroll glow is turned off here.
                        activity.slider.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                        CompositePageTransformer transformer = new CompositePageTransformer();
                        transformer.addTransformer(new MarginPageTransformer(40));
                        // PageScaleTransformer is used twice: index 0 as a page transformer after
                        // the 40 px margin, and index 1 below as a page-change callback.
                        transformer.addTransformer(new PageScaleTransformer(activity, 0));
                        activity.slider.setPageTransformer(transformer);

                        activity.slider.registerOnPageChangeCallback(new PageScaleTransformer(activity, 1));

                        String username = Utils.username(activity.session);
                        String token = activity.session.getUser().getToken();

                        // The ad is requested only from here, after the slider is shown.
                        activity.apiService.getAds(username, token)
                                .enqueue(new MainCallback(activity, 2));
                    }
                }

                break;

            default:
                if (response.isSuccessful() && response.body() != null) {
                    IklanResponse data = (IklanResponse) response.body();
                    // The reply holds a single ad item, and a null item means no dialog.
                    if (data.getResponse() != null) {
                        IklanResponseItem clickData = data.getResponse();

                        Dialog adDialog = new Dialog(activity);
                        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        adDialog.setContentView(R.layout.dialog_first);
                        adDialog.show();
                        adDialog.getWindow().setGravity(Gravity.CENTER);
                        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ImageView closeButton = adDialog.findViewById(R.id.btn_close);
                        ImageView adImage = adDialog.findViewById(R.id.bg);

                        // Glide caches the image on disk and shows img_no_photo while loading and
                        // if loading fails.
                        Glide.with(activity)
                                .load(clickData.getUrlImage()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().error(R.drawable.img_no_photo)
                                .placeholder(R.drawable.img_no_photo).into(adImage);
                        // Passing this with index 1 selects the default branch of
                        // AdBannerClickListener, which reads this.activity.
                        adImage.setOnClickListener(new AdBannerClickListener(this, clickData, adDialog, 1));
                        closeButton.setOnClickListener(new DialogDismissListener(adDialog, 2));
                    }
                }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (index) {
            case 0:
                // A device failure leaves the screen as it was and starts no slider request.
                break;

            case 1:
                // The slider stays hidden, but its loading view does not stay up.
                activity.loadingLayout.setVisibility(View.GONE);
                break;

            // An ad failure shows no dialog.
            default:
        }
    }
}
