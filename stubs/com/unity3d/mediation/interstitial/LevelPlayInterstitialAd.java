// Stand-in for LevelPlay's interstitial.
package com.unity3d.mediation.interstitial;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayFullScreenAd;

public class LevelPlayInterstitialAd extends LevelPlayFullScreenAd {
    private LevelPlayInterstitialAdListener listener;

    public LevelPlayInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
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
        // Closing is reported straight after display; the real SDK reports it only when the user
        // dismisses the ad.
        listener.onAdClosed(info);
    }

    @Override
    protected void showFailed(LevelPlayAdError error, LevelPlayAdInfo info) {
        listener.onAdDisplayFailed(error, info);
    }
}
