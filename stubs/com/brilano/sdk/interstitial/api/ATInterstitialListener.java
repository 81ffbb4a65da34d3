// Stand-in for TopOn's interstitial listener.
package com.brilano.sdk.interstitial.api;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError error);

    void onInterstitialAdShow(ATAdInfo info);

    void onInterstitialAdClicked(ATAdInfo info);

    /**
     * Unlike TopOn's, no video callbacks here.
     */
    void onInterstitialAdClose(ATAdInfo info);
}
