// Stand-in for TopOn (AnyThink, repackaged as com.brilano) SDK entry point.
package com.brilano.sdk.core.api;

import android.content.Context;

public class ATSDK {
    private static volatile String appId;
    private static volatile boolean networkLogDebug;
    private static volatile int gdprLevel;

    /**
     * appKey is ignored here, while the real SDK needs it.
     */
    public static void init(Context context, String appId, String appKey) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("TopOn app id is empty");
        }
        ATSDK.appId = appId;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void setGDPRUploadDataLevel(Context context, int level) {
        gdprLevel = level;
    }
}
