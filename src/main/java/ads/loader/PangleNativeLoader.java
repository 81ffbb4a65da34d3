/*
 * Starts a Pangle native load. load stores the listener, reads the app and placement ids, creates
 * the AtNativeSlot that later binds the ad, and initialises the SDK with a PangleInitCallback. The
 * load and event listener fields point back to this loader.
 */
package ads.loader;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import config.AdSourceConfig;
import ad.loader.AdListener;
import render.AtNativeSlot;

public final class PangleNativeLoader extends NativeAdLoaderBase {
    public AdListener listener;
    public AtNativeSlot adLoader;
    public String appId = "";
    public String posId = "";

    public final PangleLoadListener loadListener = new PangleLoadListener(this);
    public final PangleEventListener adEventListener = new PangleEventListener(this);

    @Override
    public final void load(Activity activity, AdListener listener) {
        this.listener = listener;
        AdSourceConfig info = this.config;
        this.appId = info.appId;
        this.posId = info.posId;
        AdLog.d("appID " + appId + ", posID " + posId);
        // Created before initialisation starts, so the slot exists by the time
        // PangleLoadListener.onAdLoaded binds into it.
        this.adLoader = new AtNativeSlot(activity);
        SdkInitializer.initPangle(activity.getApplicationContext(), new PangleInitCallback(this, activity), appId);
    }
}
