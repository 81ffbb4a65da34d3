// Stand-in for the yk ad SDK's splash callback.
package com.yk.e.callBack;

import com.yk.e.object.AdInfo;

public interface MainSplashAdCallBack extends MainAdCallBack {
    void onAdLoaded();

    void onAdShow(AdInfo info);

    void onAdComplete();

    void onAdClose();

    void onAdSkipped();
}
