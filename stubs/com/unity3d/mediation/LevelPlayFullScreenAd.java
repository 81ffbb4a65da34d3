// Stand-in for LevelPlay's full-screen ads.
package com.unity3d.mediation;

import android.app.Activity;

import standin.AdStandIn;

public abstract class LevelPlayFullScreenAd {
    public static final int ERROR_LOAD = 626;
    public static final int ERROR_SHOW = 627;
    protected final String adUnitId;
    private boolean ready;

    protected LevelPlayFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected abstract void loaded(LevelPlayAdInfo info);

    protected abstract void loadFailed(LevelPlayAdError error);

    protected abstract void shown(LevelPlayAdInfo info);

    protected abstract void showFailed(LevelPlayAdError error, LevelPlayAdInfo info);

    public void loadAd() {
        AdStandIn.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadFailed(new LevelPlayAdError(ERROR_LOAD, "ad unit id is empty"));
                return;
            }
            ready = true;
            loaded(new LevelPlayAdInfo(adUnitId));
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * No screen is shown here, unlike the real SDK, which opens a full-screen ad; a ready ad
     * simply counts as shown.
     */
    public void showAd(Activity activity) {
        LevelPlayAdInfo info = new LevelPlayAdInfo(adUnitId);
        boolean wasReady = ready;
        ready = false;
        AdStandIn.post(() -> {
            if (wasReady) {
                shown(info);
            } else {
                showFailed(new LevelPlayAdError(ERROR_SHOW, "ad is not ready"), info);
            }
        });
    }
}
