/*
 * Passes native view load, click and show events from the AdLoader to MaxNativeLoader's callback,
 * dropping each event while the callback is null.
 */
package ad.nativeads;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.e.object.AdInfo;

import ads.util.NativeAdViewListener;

public final class MaxNativeListener implements NativeAdViewListener {
    public final MaxNativeLoader loader;

    public MaxNativeListener(MaxNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view) {
        // loadAd assigns callback before creating the AdLoader, so events from that loader find it
        // set.
        if (loader.callback != null) {
            loader.callback.onAdLoaded(view);
        }
    }

    @Override
    public final void onAdClick() {
        if (loader.callback != null) {
            loader.callback.onAdClick();
        }
    }

    @Override
    public final void onAdShow(AdInfo info) {
        if (loader.callback != null) {
            loader.callback.onAdShow(info);
        }
    }
}
