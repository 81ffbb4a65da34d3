// Stand-in for the yk ad SDK's pause-interstitial (material) callback.
package com.yk.sdk.init.callBack;

import android.view.View;

import com.yk.e.callBack.MainAdCallBack;

public interface MainMaterialCallback extends MainAdCallBack {
    void onAdLoaded(View view);
}
