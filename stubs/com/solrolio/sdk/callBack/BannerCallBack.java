// Stand-in for the yk SDK facade's banner callback.
package com.solrolio.sdk.callBack;

import android.view.View;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.object.AdInfo;

public interface BannerCallBack extends MainAdCallBack {
    void onAdLoaded(View view);

    void onAdShow(AdInfo info);

    void onAdClose();
}
