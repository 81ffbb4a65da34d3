/*
 * Carousel page that fills itself with a native ad; bind skips repeats, so binding the same item
 * again does not reload.
 */
package app.splash2;

import android.app.Activity;
import android.widget.FrameLayout;

import ve.cli.model.AdItem;

/** Ad page of the home banner carousel (ad position 2): loads the native ad into itself. */
public class RotationBannerHolder extends FrameLayout {

    private final Activity activity;
    private AdItem boundAd;

    public RotationBannerHolder(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** Loads the ad once; AdBannerHolder calls it when the banner list is set. */
    public void bind(AdItem ad) {
        // This compares identity, not equals: the same AdItem instance is ignored, but an equal
        // copy starts a new load.
        if (ad == null || ad == boundAd) {
            return;
        }
        boundAd = ad;
        new NativeAdManager(activity).loadNativeAd(this, ad, 2);
    }
}
