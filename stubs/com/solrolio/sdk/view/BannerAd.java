// Stand-in for the yk SDK facade's banner: loads a labelled view of the express size.
package com.solrolio.sdk.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrolio.sdk.WxSDK;

import standin.AdStandIn;
import com.solrolio.sdk.callBack.BannerCallBack;

public class BannerAd {
    private final Activity activity;
    private final String adId;
    private final BannerCallBack callBack;
    private int width;
    private int height;

    public BannerAd(Activity activity, String adId, BannerCallBack callBack) {
        this.activity = activity;
        this.adId = adId;
        this.callBack = callBack;
    }

    public void setExpressWH(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void loadAd(String key) {
        AdStandIn.post(() -> {
            if (WxSDK.isFailLoads()) {
                callBack.onAdFail(StandInAd.LOAD_FAILED, StandInAd.FAIL_MSG);
                return;
            }
            FrameLayout[] view = new FrameLayout[1];
            view[0] = StandInAd.view(activity, "banner", adId, "×", callBack::onAdClick, () -> {
                if (AdStandIn.detach(view[0])) {
                    callBack.onAdClose();
                }
            });
            view[0].setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            AdStandIn.onFirstAttach(view[0], () -> callBack.onAdShow(StandInAd.info()));
            callBack.onAdLoaded(view[0]);
        });
    }
}
