// Stand-in for the yk SDK facade's interstitial: a full-screen labelled view over the activity's content.
package com.solrolio.sdk.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrolio.sdk.WxSDK;

import standin.AdStandIn;
import com.solrolio.sdk.callBack.InterstitialAdCallBack;

public class InterstitialAdLoader {
    private final Activity activity;
    private final String adId;
    private final InterstitialAdCallBack callBack;
    private FrameLayout adView;

    public InterstitialAdLoader(Activity activity, String adId, InterstitialAdCallBack callBack) {
        this.activity = activity;
        this.adId = adId;
        this.callBack = callBack;
    }

    /** The stand-in plays no sound either way. */
    public void setVideoHasVoice(boolean hasVoice) {
    }

    public void loadAd(String key) {
        AdStandIn.post(() -> {
            if (WxSDK.isFailLoads()) {
                callBack.onAdFail(StandInAd.LOAD_FAILED, StandInAd.FAIL_MSG);
                return;
            }
            adView = StandInAd.view(activity, "interstitial", adId, "Close", callBack::onAdClick, () -> {
                if (AdStandIn.detach(adView)) {
                    callBack.onAdVideoComplete();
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
        content.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callBack.onAdShow(StandInAd.info());
        callBack.onAdVideoStart();
    }
}
