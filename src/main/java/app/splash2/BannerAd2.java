package app.splash2;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ve.cli.model.AdItem;

/** Video-pause ad: a native ad laid over the middle of the activity's content. */
public class BannerAd2 {
    private final Activity activity;

    public BannerAd2(Activity activity) {
        this.activity = activity;
    }

    public void show(AdItem adItem, int position) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        FrameLayout overlay = new FrameLayout(activity);
        content.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new NativeAdManager(activity).loadNativeAd(overlay, adItem, position);
    }
}
