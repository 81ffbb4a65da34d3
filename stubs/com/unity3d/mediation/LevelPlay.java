// Stand-in for Unity LevelPlay (ironSource) mediation: initialises at once on the main looper.
package com.unity3d.mediation;

import android.content.Context;

import standin.AdStandIn;

public class LevelPlay {
    /**
     * Any non-empty app key succeeds here without contacting a server, unlike the real SDK.
     */
    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        AdStandIn.post(() -> {
            if (request.appKey == null || request.appKey.isEmpty()) {
                listener.onInitFailed(new LevelPlayInitError("app key is empty"));
            } else {
                listener.onInitSuccess(new LevelPlayConfiguration());
            }
        });
    }
}
