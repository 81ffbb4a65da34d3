// Stand-in for the yk SDK facade's native callback.
package com.solrolio.sdk.callBack;

import android.view.View;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.object.AdInfo;

public interface NativeAdCallBack extends MainAdCallBack {
    void onAdLoaded(View view);

    void onAdShow(AdInfo info);

    void onAdClose();

    void onAdVideoStart();

    void onAdVideoComplete();
}
