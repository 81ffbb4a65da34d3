// Stand-in for Mintegral's reward video.
package com.mbridge.msdk.out;

import android.app.Activity;

import standin.AdStandIn;

public class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;

    public MBRewardVideoHandler(Activity activity, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int mute) {
    }

    public void load() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (ids.unitId == null || ids.unitId.isEmpty()) {
                listener.onVideoLoadFail(ids, "unit id is empty");
                return;
            }
            listener.onVideoLoadSuccess(ids);
        });
    }

    public void show() {
        // Plays no video, unlike Mintegral's full-screen player; completion and a rewarded close
        // are reported at once.
        AdStandIn.post(() -> {
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, true);
        });
    }
}
