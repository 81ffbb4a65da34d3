// Stand-in for TopOn's reward video.
package com.brilano.sdk.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;

import standin.AdStandIn;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onRewardedVideoAdFailed(new AdError("3001", "placement id is empty"));
                return;
            }
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo(placementId);
        boolean wasReady = ready;
        ready = false;
        AdStandIn.post(() -> {
            if (!wasReady) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4001", "ad is not ready"), info);
                return;
            }
            // No video plays and onReward always fires here; real TopOn rewards only after the
            // required viewing and reports close when the user leaves.
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
