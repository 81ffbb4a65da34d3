// Stand-in for the yk ad SDK's banner callback.
package com.yk.sdk.init.callBack;

import android.view.View;

import com.yk.e.callBack.MainAdCallBack;

public interface MainBannerCallBack extends MainAdCallBack {
    void onAdLoaded(View view);
}
