/*
 * Lays a native ad over a pause view: show builds an overlay, centres it in the pause view and
 * hands it to NativeAdManager to fill.
 */
package app.splash2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ve.cli.model.AdItem;

/** Video-pause ad: a native ad laid over the middle of the pause view it is given. */
public class BannerAd2 {
    private final Activity activity;

    public BannerAd2(Activity activity) {
        this.activity = activity;
    }

    public void show(RelativeLayout pauseView, AdItem adItem, int position) {
        FrameLayout overlay = new FrameLayout(activity);
        // Each call makes a fresh overlay that spans the pause view's width and is only as tall as
        // its content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        pauseView.addView(overlay, params);
        // The position argument is passed through unchanged.
        new NativeAdManager(activity).loadNativeAd(overlay, adItem, position);
    }
}
