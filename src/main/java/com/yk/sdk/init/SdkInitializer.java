/*
 * Initializes third-party ad SDKs, one network per method, each reporting through a
 * caller-supplied callback. Most methods first check whether the network is already up, by a
 * static flag here or the SDK's own query, and then report success without initializing again.
 * TopOn sets its flag inline, and the LevelPlay adapters set the two LevelPlay flags. InMobi,
 * Bigo, Mintegral, Vungle and Pangle report through listener or task classes. Where a try block
 * exists, a thrown exception is logged and reported as a failure.
 */
package com.yk.sdk.init;

import android.app.Activity;
import android.content.Context;

import adapter.SdkInitCallback;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.inmobi.sdk.InMobiSdk;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.brilano.sdk.core.api.ATSDK;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleAds;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ads.util.AdSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

public abstract class SdkInitializer {

    /**
     * Each flag is read by its network's init method to skip a repeated init.
     */
    public static boolean inMobiInitialized = false;
    public static boolean bigoInitialized = false;
    public static boolean topOnInitialized = false;
    public static boolean levelPlayInitialized = false;
    public static boolean ironSourceLevelPlayInitialized = false;
    public static boolean mintegralInitialized = false;
    public static boolean unityInitialized = false;

    public static final HashMap<String, Object> cache = new HashMap<>();

    public static final ArrayList<String> supportedNetworks = new ArrayList<>();

    static {
        // Filled once when the class loads, so the list starts with the single entry "topon".
        supportedNetworks.add("topon");
    }

    public static void initAdSdk(Context context, final IComCallback adCallback) {
        // Lazily create the shared manager instance
        if (AdSdkManager.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (AdSdkManager.class) {
                if (AdSdkManager.instance == null) {
                    AdSdkManager.instance = new AdSdkManager();
                }
            }
        }
        // Runs on every call, including when the instance already existed.
        AdSdkManager.instance.init(context, adCallback);
    }

    public static void initInMobi(final Context context, final String inmobiKey, String gdprConsent, final IComCallback adCallback) {
        try {
            // Relies on the SDK's own state instead of the inMobiInitialized field.
            if (InMobiSdk.isSDKInitialized()) {
                AdLog.i("Inmobi has init success");
                adCallback.onSuccess();
                return;
            }
            JSONObject consentObject = new JSONObject();
            // A JSONException is caught here, so initialization still proceeds with whatever
            // fields were put.
            try {
                consentObject.put("gdpr_consent_available", true);
                consentObject.put("gdpr", "0");
                consentObject.put("gdpr_consent", gdprConsent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (Constant.debugFlag) {
                InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            }
            // The outcome arrives later through InMobiInitListener, not from this call.
            InMobiSdk.init(context, inmobiKey, consentObject, new InMobiInitListener(adCallback));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Synchronous failures use code -1.
            adCallback.onFailed(-1, e.getMessage());
        }
    }


    public static void initTopOn(final Activity activity, final String appId, final String appKey, final IComCallback adCallback) {
        AdLog.i("initTopOn: start");
        // ATSDK.init is treated as synchronous: success is reported as soon as it returns.
        try {
            if (topOnInitialized) {
                AdLog.i("TopOn has init success");
                adCallback.onSuccess();
                return;
            }
            ATSDK.setNetworkLogDebug(Constant.debugFlag);

            ATSDK.setGDPRUploadDataLevel(activity, 0);
            ATSDK.init(activity, appId, appKey);

            AdLog.i("TopOn initialized");
            // The flag is set before the callback, so a repeat call made from onSuccess
            // short-circuits.
            topOnInitialized = true;
            adCallback.onSuccess();
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            adCallback.onFailed(-1, e.getMessage());
        }
    }

    public static void initIronSource(final Activity activity, final String appId, final SdkInitCallback adCallback) {
        try {
            // The flag is set only by LevelPlayCallbackAdapter on success, so calls made before
            // that completes each start LevelPlay.init.
            if (!ironSourceLevelPlayInitialized) {
                LevelPlay.init(activity, new LevelPlayInitRequest.Builder(appId).build(), new LevelPlayCallbackAdapter(adCallback));
            } else {
                adCallback.onSuccess();
            }
            // Logged in both branches, before the asynchronous init has finished.
            AdLog.i("IronSource initialized");
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Failures go to the callback's listener.onError rather than an onFailed code.
            adCallback.listener.onError(e.getMessage());
        }
    }

    public static void initLevelPlay(final Activity activity, final String appId, final IComCallback adCallback) {
        try {
            // Uses levelPlayInitialized, which is separate from ironSourceLevelPlayInitialized. A
            // success through initIronSource therefore does not make this method skip
            // LevelPlay.init.
            if (!levelPlayInitialized) {
                LevelPlay.init(activity, new LevelPlayInitRequest.Builder(appId).build(), new LevelPlayInitAdapter(adCallback));
            } else {
                adCallback.onSuccess();
            }
            AdLog.i("IronSource initialized");
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            adCallback.onFailed(-1, e.getMessage());
        }
    }

    public static void initBigo(final Activity activity, final String appId, final IComCallback adCallback) {
        try {
            if (bigoInitialized) {
                AdLog.i("Bigo has init success");
                adCallback.onSuccess();
                return;
            }
            // SDK debug mode follows Constant.debugFlag.
            AdConfig config = new AdConfig.Builder().setAppId(appId)
                    .setDebug(Constant.debugFlag)
                    .build();
            BigoAdSdk.initialize(activity, config, new BigoInitListener(adCallback));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            adCallback.onFailed(-1, e.getMessage());
        }
    }


    /**
     * Has no try block, so exceptions from the SDK reach the caller instead of adCallback.
     */
    public static void initMintegral(Context context, String appId, String appKey, IComCallback adCallback) {
        if (mintegralInitialized) {
            AdLog.i("Mintegral has init success");
            adCallback.onSuccess();
            return;
        }
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        // The SDK builds its own configuration map from the app id and key.
        Map<String, String> map = sdk.getMBConfigurationMap(appId, appKey);
        sdk.init(map, context, new MintegralInitListener(adCallback));
    }

    public static void initVungle(Context context, String appId, InitializationListener listener) {
        // Relies on VungleAds.isInitialized instead of a flag in this class.
        if (VungleAds.isInitialized()) {
            AdLog.i("Vungle has success");
            listener.onSuccess();
            return;
        }
        VungleAds.init(context, appId, new VungleInitListener(listener));
    }

    public static void initPangle(Context context, PAGSdk.PAGInitCallback pagInitCallback, String appId) {
        if (PAGSdk.isInitSuccess()) {
            AdLog.i("pangle has success");
            pagInitCallback.success();
            return;
        }
        // Initialization runs on a new thread, so this method returns before the callback is
        // reached.
        new Thread(new PangleInitTask(context, pagInitCallback, appId)).start();

    }


}
