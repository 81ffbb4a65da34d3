// Stand-in for the yk ad SDK's third-party banner callback.
package com.yk.e.callBack;

import android.view.View;

public interface MainThirdBannerCallBack extends MainAdCallBack {
    void onAdLoaded(View view);
}
