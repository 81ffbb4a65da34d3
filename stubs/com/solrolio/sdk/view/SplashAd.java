// Stand-in for the yk SDK facade's splash ad: shows a labelled view in the container for 5 s.
package com.solrolio.sdk.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrolio.sdk.WxSDK;

import standin.AdStandIn;
import com.solrolio.sdk.callBack.SplashAdCallBack;
import com.yk.e.view.MainSplashAd;

public class SplashAd extends MainSplashAd {
    static final long SHOW_MS = 5000;
    private final Activity activity;
    private final String adUnitId;
    private final FrameLayout container;
    private final SplashAdCallBack callBack;
    private FrameLayout adView;
    private boolean ended;

    public SplashAd(Activity activity, String adUnitId, FrameLayout container, SplashAdCallBack callBack) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
        this.callBack = callBack;
    }

    /** Loads answer at once here, so the timeout never runs out. */
    public void setLoadTimeOut(int seconds) {
    }

    public void loadAd(String key) {
        AdStandIn.post(() -> {
            if (WxSDK.isFailLoads()) {
                callBack.onAdFail(StandInAd.LOAD_FAILED, StandInAd.FAIL_MSG);
                return;
            }
            adView = StandInAd.view(activity, "splash", adUnitId, "Skip", callBack::onAdClick, () -> {
                if (end()) {
                    callBack.onAdSkipped();
                }
            });
            callBack.onAdLoaded();
        });
    }

    @Override
    public void showAd() {
        if (adView == null || ended) {
            callBack.onAdFail(StandInAd.LOAD_FAILED, "ad stand-in: no loaded ad to show");
            return;
        }
        AdStandIn.detach(adView);
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callBack.onAdShow(StandInAd.info());
        AdStandIn.postDelayed(() -> {
            if (end()) {
                callBack.onAdComplete();
                callBack.onAdClose();
            }
        }, SHOW_MS);
    }

    private boolean end() {
        if (ended) {
            return false;
        }
        ended = true;
        AdStandIn.detach(adView);
        return true;
    }
}
