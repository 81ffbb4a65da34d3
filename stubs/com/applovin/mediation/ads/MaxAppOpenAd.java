// Stand-in for AppLovin MAX's app-open ad.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.AdStandIn;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError("ad unit id is empty"));
                return;
            }
            ad = new MaxAd(adUnitId, null);
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        AdStandIn.post(() -> {
            if (shown == null) {
                listener.onAdDisplayFailed(new MaxAd(adUnitId, null), new MaxError("ad is not ready"));
                return;
            }
            // No screen is shown, so displayed and hidden fire back to back, whereas real MAX
            // reports hidden only when the user closes the ad.
            listener.onAdDisplayed(shown);
            listener.onAdHidden(shown);
        });
    }
}
