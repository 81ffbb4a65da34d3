// Stand-in for the InMobi SDK entry point: initialises at once on the main looper.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

import standin.AdStandIn;

public class InMobiSdk {
    private static volatile boolean initialized;
    private static LogLevel logLevel = LogLevel.NONE;

    public enum LogLevel {
        NONE, DEBUG
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        AdStandIn.post(() -> {
            // Any non-empty id succeeds and the consent object is ignored; InMobi applies it for
            // GDPR.
            if (accountId == null || accountId.isEmpty()) {
                listener.onInitializationComplete(new Error("account id is empty"));
                return;
            }
            initialized = true;
            listener.onInitializationComplete(null);
        });
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}
