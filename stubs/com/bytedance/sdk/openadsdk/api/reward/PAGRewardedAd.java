// Stand-in for Pangle's rewarded ad: show() is seen, rewarded and dismissed at once (no screen).
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoads;

import standin.AdStandIn;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        PAGLoads.load(placementId, () -> listener.onAdLoaded(new PAGRewardedAd()), listener::onError);
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        AdStandIn.post(() -> {
            if (listener != null) {
                // The reward always fires here; real Pangle grants it only after the user watches
                // enough.
                listener.onAdShowed();
                listener.onUserEarnedReward();
                listener.onAdDismissed();
            }
        });
    }
}
