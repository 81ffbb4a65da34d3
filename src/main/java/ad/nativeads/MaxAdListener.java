/*
 * Feeds AppLovin MAX load data back into MaxNativeLoader: a loaded ad sets networkName and the ad
 * info, onAdIdLoaded's message fails the load, and revenue values are stored.
 */
package ad.nativeads;

import com.applovin.mediation.MaxAd;

import ads.util.AdEventListener;

public final class MaxAdListener implements AdEventListener {
    public final MaxNativeLoader loader;

    public MaxAdListener(MaxNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // A network name of X yields applovin_X.
        loader.networkName = "applovin_" + maxAd.getNetworkName();
        loader.setAdInfo(maxAd);
    }

    @Override
    public final void onAdIdLoaded(String msg) {
        loader.fail(msg);
    }

    @Override
    public final void onRevenue(double value) {
        loader.setRevenue(value);
    }
}
