// Stand-in for Pangle's app-open ad: show() is seen and dismissed at once (no screen).
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoads;

import standin.AdStandIn;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        PAGLoads.load(placementId, () -> listener.onAdLoaded(new PAGAppOpenAd()), listener::onError);
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Real Pangle dismisses only when the user closes the ad.
     */
    public void show(Activity activity) {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onAdShowed();
                listener.onAdDismissed();
            }
        });
    }
}
