/*
 * Starts a Vungle native load: load stores the activity and listener, reads the app and placement
 * ids, and initialises the SDK with a VungleInitListener, which creates and loads the ad once
 * initialisation succeeds.
 */
package ads.loader;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import config.AdSourceConfig;
import ad.loader.AdListener;

public final class VungleNativeLoader extends NativeAdLoaderBase {
    public AdListener listener;
    public Activity activity;
    public String appId = "", posId = "";

    /**
     * VungleInitListener attaches this listener to the NativeAd it creates.
     */
    public final VungleNativeListener eventListener = new VungleNativeListener(this);

    @Override
    public final void load(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;

        AdSourceConfig info = this.config;
        this.appId = info.appId;
        this.posId = info.posId;

        AdLog.d("appID " + appId + ", posID " + posId);

        SdkInitializer.initVungle(activity.getApplicationContext(), appId, new VungleInitListener(this, activity));
    }
}
