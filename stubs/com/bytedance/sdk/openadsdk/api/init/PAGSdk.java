// Stand-in for Pangle's SDK entry point: initialises at once on the main looper.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import standin.AdStandIn;

public class PAGSdk {
    private static volatile boolean initSuccess;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    /**
     * Any non-empty app id succeeds here without contacting Pangle's servers.
     */
    public static void init(Context context, String appId, PAGInitCallback callback) {
        AdStandIn.post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.fail(4000, "app id is empty");
                return;
            }
            initSuccess = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
