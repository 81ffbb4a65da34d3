// Stand-in for the Vungle (Liftoff) SDK entry point: initialises at once on the main looper.
package com.vungle.ads;

import android.content.Context;

import standin.AdStandIn;

public class VungleAds {
    private static volatile boolean initialized;

    public static void init(Context context, String appId, InitializationListener listener) {
        AdStandIn.post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onError(new VungleError("app id is empty"));
                return;
            }
            initialized = true;
            listener.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
