// Stand-in for Pangle's native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGLoads;

public class PAGNativeAd {
    public final String placementId;

    PAGNativeAd(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Ignores the request, unlike Pangle.
     */
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGLoads.load(placementId, () -> listener.onAdLoaded(new PAGNativeAd(placementId)), listener::onError);
    }
}
