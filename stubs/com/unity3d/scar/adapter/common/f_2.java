// Stand-in for Unity Ads' SCAR banner listener wrapper.
package com.unity3d.scar.adapter.common;

public interface f_2 {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdClicked();
}
