// Stand-in for AppLovin MAX's loaded ad (network "standin", no native part unless one was loaded).
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    private final String adUnitId;
    private final MaxNativeAd nativeAd;

    public MaxAd(String adUnitId, MaxNativeAd nativeAd) {
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    public String getNetworkName() {
        // Always a fixed name here; real MAX returns the name of the network that served the ad.
        return "standin";
    }

    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }
}
