// Stand-in for TopOn's splash.
package com.brilano.sdk.splashad.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;

import standin.AdStandIn;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private boolean ready;
    private String scenario = "";
    private View adView;

    /**
     * timeoutMs is ignored, so onAdLoadTimeout never fires here.
     */
    public ATSplashAd(android.content.Context context, String placementId, ATSplashExListener listener, int timeoutMs) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNoAdError(new AdError("3001", "placement id is empty"));
                return;
            }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void entryAdScenario(String scenario) {
        this.scenario = scenario;
    }

    public void show(Activity activity, ViewGroup container, String scenario) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        // Only Skip dismisses here; the real splash also closes itself when its countdown ends.
        adView = AdStandIn.view(activity, "topon splash " + placementId, "Skip", () -> listener.onAdClick(info), () -> {
            if (AdStandIn.detach(adView)) {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(info);
    }
}
