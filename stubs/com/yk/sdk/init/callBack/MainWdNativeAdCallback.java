// Stand-in for the yk ad SDK's "world" native callback.
package com.yk.sdk.init.callBack;

import android.view.View;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.object.AdInfo;

public interface MainWdNativeAdCallback extends MainAdCallBack {
    void onAdLoaded(View view);

    void onAdShow(AdInfo info);

    void onAdClose();
}
