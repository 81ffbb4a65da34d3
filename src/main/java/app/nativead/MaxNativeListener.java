/*
 * Passes the view, click and show events to the adapter's callback, and drops them while that
 * callback is null.
 */
package app.nativead;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.e.object.AdInfo;

import ads.util.MaxNativeAdListener;

public final class MaxNativeListener implements MaxNativeAdListener {
    public final MaxNativeAdapter owner;

    public MaxNativeListener(MaxNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxNativeAdView view) {
        if (owner.listener != null) {
            owner.listener.onAdLoaded(view);
        }
    }

    @Override
    public void onAdClick() {
        if (owner.listener != null) {
            owner.listener.onAdClick();
        }

    }

    @Override
    public void onAdShow(AdInfo info) {
        if (owner.listener != null) {
            owner.listener.onAdShow(info);
        }
    }
}
