// Stand-in for LevelPlay's rewarded ad.
package com.unity3d.mediation.rewarded;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayFullScreenAd;

public class LevelPlayRewardedAd extends LevelPlayFullScreenAd {
    private LevelPlayRewardedAdListener listener;

    public LevelPlayRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public void setListener(LevelPlayRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(LevelPlayAdInfo info) {
        listener.onAdLoaded(info);
    }

    @Override
    protected void loadFailed(LevelPlayAdError error) {
        listener.onAdLoadFailed(error);
    }

    @Override
    protected void shown(LevelPlayAdInfo info) {
        listener.onAdDisplayed(info);
        // Every shown ad grants the reward at once; the real SDK grants it only when the user
        // completes the ad.
        listener.onAdRewarded(new LevelPlayReward(), info);
        listener.onAdClosed(info);
    }

    @Override
    protected void showFailed(LevelPlayAdError error, LevelPlayAdInfo info) {
        listener.onAdDisplayFailed(error, info);
    }
}
