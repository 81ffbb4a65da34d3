// Stand-in for the yk/WX ad SDK facade (no network, no revenue); WxSDK.setFailLoads(true) makes every load fail.
package com.solrolio.sdk;

import android.app.Activity;
import android.content.Context;

import com.solrolio.sdk.callBack.InitSdkCallback;
import com.yk.e.callBack.MainPreloadAdCallback;

import standin.AdStandIn;

public class WxSDK {
    private static volatile boolean failLoads;
    private static volatile boolean debugFlag;

    public static void setFailLoads(boolean fail) {
        failLoads = fail;
    }

    public static boolean isFailLoads() {
        return failLoads;
    }

    public static void initSdk(Context context, InitSdkCallback callback) {
        AdStandIn.post(callback::onInitSuccess);
    }

    public static void setDebugFlag(boolean flag) {
        debugFlag = flag;
    }

    public static void initAdCache(Activity activity) {
    }

    public static void preloadRewardAd(MainPreloadAdCallback callback) {
        AdStandIn.post(() -> {
            if (failLoads) {
                callback.onFailed();
            } else {
                callback.onSucceeded();
            }
        });
    }
}
