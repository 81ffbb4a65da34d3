/*
 * Sends load, error and revenue events from the MAX loader to MaxNativeAdapter.
 */
package app.nativead;

import com.applovin.mediation.MaxAd;

import ads.util.AdEventListener;

public final class MaxAdListener implements AdEventListener {
    public final MaxNativeAdapter owner;

    public MaxAdListener(MaxNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // The network name gets a fixed prefix; a network called "X" is stored as "applovin_X".
        owner.networkName = "applovin_" + maxAd.getNetworkName();
        owner.recordAdInfo(maxAd);
    }

    @Override
    public void onAdIdLoaded(String errorMsg) {
        // The string is passed straight to reportError.
        owner.reportError(errorMsg);
    }

    @Override
    public void onRevenue(double revenue) {
        owner.reportRevenue(revenue);
    }
}
