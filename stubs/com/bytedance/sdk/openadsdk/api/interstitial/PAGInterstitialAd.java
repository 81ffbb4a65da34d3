// Stand-in for Pangle's interstitial: show() reports shown and dismissed at once (no screen).
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoads;

import standin.AdStandIn;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionCallback callback;

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGLoads.load(placementId, () -> listener.onAdLoaded(new PAGInterstitialAd()), listener::onError);
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * onAdClicked never fires here; real Pangle dismisses only when the user closes the ad.
     */
    public void show(Activity activity) {
        AdStandIn.post(() -> {
            if (callback != null) {
                callback.onAdShowed();
                callback.onAdDismissed();
            }
        });
    }
}
