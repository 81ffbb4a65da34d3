// Stand-in for LevelPlay's interstitial listener.
package com.unity3d.mediation.interstitial;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public interface LevelPlayInterstitialAdListener {
    void onAdLoaded(LevelPlayAdInfo info);

    void onAdLoadFailed(LevelPlayAdError error);

    void onAdDisplayed(LevelPlayAdInfo info);

    default void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo info) {
    }

    default void onAdClicked(LevelPlayAdInfo info) {
    }

    default void onAdClosed(LevelPlayAdInfo info) {
    }
}
