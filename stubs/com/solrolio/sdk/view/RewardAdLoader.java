// Stand-in for the yk SDK facade's reward video: the "video" ends after 3 s with the reward; closing earlier skips it.
package com.solrolio.sdk.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrolio.sdk.WxSDK;

import standin.AdStandIn;
import com.solrolio.sdk.callBack.RewardAdCallBack;

public class RewardAdLoader {
    static final long VIDEO_MS = 3000;
    private final Activity activity;
    private final String adId;
    private final RewardAdCallBack callBack;
    private FrameLayout adView;

    public RewardAdLoader(Activity activity, String adId, RewardAdCallBack callBack) {
        this.activity = activity;
        this.adId = adId;
        this.callBack = callBack;
    }

    public void loadAd(String key) {
        AdStandIn.post(() -> {
            if (WxSDK.isFailLoads()) {
                callBack.onAdFail(StandInAd.LOAD_FAILED, StandInAd.FAIL_MSG);
                return;
            }
            adView = StandInAd.view(activity, "reward", adId, "Close", callBack::onAdClick, () -> {
                if (AdStandIn.detach(adView)) {
                    callBack.onAdClose();
                }
            });
            callBack.onAdLoaded();
        });
    }

    public void showAd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (adView == null || adView.getParent() != null || content == null) {
            callBack.onAdFail(StandInAd.LOAD_FAILED, "ad stand-in: no loaded ad to show");
            return;
        }
        FrameLayout shown = adView;
        content.addView(shown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callBack.onAdShow(StandInAd.info());
        callBack.onAdVideoStart();
        AdStandIn.postDelayed(() -> {
            if (shown.getParent() != null) {
                callBack.onAdVideoComplete();
                callBack.onReward();
            }
        }, VIDEO_MS);
    }
}
