// Stand-in for TopOn's native loader: makeAdRequest() answers on the main looper.
package com.brilano.sdk.nativead.api;

import android.content.Context;

import com.brilano.sdk.core.api.ATAdStatusInfo;
import com.brilano.sdk.core.api.AdError;

import standin.AdStandIn;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;
    private String scenario = "";

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Any non-empty placement id loads here with no network request.
     */
    public void makeAdRequest() {
        AdStandIn.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNativeAdLoadFail(new AdError("3001", "placement id is empty"));
                return;
            }
            loaded = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded != null);
    }

    public void entryAdScenario(String scenario) {
        this.scenario = scenario;
    }

    /** Hands out the loaded ad once. */
    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
