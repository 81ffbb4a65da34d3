// Stand-in for Vungle's interstitial: play() starts, is seen and ends at once (no screen).
package com.vungle.ads;

import android.content.Context;

import standin.AdStandIn;

public class InterstitialAd extends BaseAd {
    /**
     * The config is ignored here; the real SDK applies it.
     */
    public InterstitialAd(Context context, String placementId, AdConfig config) {
        super(context, placementId);
    }

    public void play(Context context) {
        AdStandIn.post(() -> {
            if (!canPlayAd()) {
                listener.onAdFailedToPlay(this, new VungleError("ad is not loaded"));
                return;
            }
            listener.onAdStart(this);
            listener.onAdImpression(this);
            listener.onAdEnd(this);
        });
    }
}
