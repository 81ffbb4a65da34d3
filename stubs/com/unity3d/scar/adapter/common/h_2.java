// Stand-in for Unity Ads' SCAR rewarded listener wrapper.
package com.unity3d.scar.adapter.common;

public interface h_2 {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onUserEarnedReward();

    void onAdClosed();
}
