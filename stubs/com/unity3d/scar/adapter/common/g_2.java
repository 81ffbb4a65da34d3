// Stand-in for Unity Ads' SCAR interstitial listener wrapper.
package com.unity3d.scar.adapter.common;

public interface g_2 {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdClosed();
}
