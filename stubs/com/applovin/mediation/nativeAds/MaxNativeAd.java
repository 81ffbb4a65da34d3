// Stand-in for AppLovin MAX's native ad (expires an hour after it loaded).
package com.applovin.mediation.nativeAds;

import android.os.SystemClock;

public class MaxNativeAd {
    static final long LIFETIME_MS = 60 * 60 * 1000;
    private final long loadedAt = SystemClock.elapsedRealtime();

    public boolean isExpired() {
        return SystemClock.elapsedRealtime() - loadedAt > LIFETIME_MS;
    }
}
