// Stand-in for the yk SDK facade's interstitial callback.
package com.solrolio.sdk.callBack;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.object.AdInfo;

public interface InterstitialAdCallBack extends MainAdCallBack {
    void onAdLoaded();

    void onAdShow(AdInfo info);

    void onAdClose();

    void onAdVideoStart();

    void onAdVideoComplete();
}
