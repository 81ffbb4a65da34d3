// Stand-in for Mintegral's new interstitial.
package com.mbridge.msdk.newinterstitial.out;

import android.app.Activity;

import com.mbridge.msdk.out.MBridgeIds;

import standin.AdStandIn;

public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Activity activity, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void playVideoMute(int mute) {
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (ids.unitId == null || ids.unitId.isEmpty()) {
                listener.onResourceLoadFail(ids, "unit id is empty");
                return;
            }
            listener.onResourceLoadSuccess(ids);
        });
    }

    public void show() {
        // Shows no ad, unlike Mintegral's full-screen interstitial; show and close are reported at
        // once.
        AdStandIn.post(() -> {
            listener.onAdShow(ids);
            listener.onAdClose(ids);
        });
    }
}
