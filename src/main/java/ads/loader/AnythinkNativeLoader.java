/*
 * Loads a native ad through the TopOn SDK set up by initTopOn. load stores the activity and
 * listener, reads the app id, app key and placement id from the config, and starts SDK
 * initialisation with a NativeLoadCallback. Once an ATNative is in place, requestAd enters the ad
 * scenario, builds and sizes the ad view with the event and dislike listeners attached, registers
 * it for tracking and hands it to the listener. The three listener fields all point back to this
 * loader and read its shared state.
 */
package ads.loader;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import config.AdSourceConfig;
import ad.loader.AdListener;
import render.NativeAdBuilder;
import ads.util.AdTracker;

public final class AnythinkNativeLoader extends NativeAdLoaderBase {
    public Activity activity;
    public AdListener listener;
    public ATNative nativeAd;
    public int attempts = 0;
    public String scenario = "";

    public final AtNativeListener loadListener = new AtNativeListener(this);
    public final AnythinkEventListener eventListener = new AnythinkEventListener(this);
    public final AnythinkDislikeListener dislikeListener = new AnythinkDislikeListener(this);

    @Override
    public final void load(Activity activity, AdListener listener) {
        try {
            this.activity = activity;
            this.listener = listener;

            AdSourceConfig info = this.config;
            String appId = info.appId;
            String appKey = info.appKey;
            // The placement id is also the scenario that requestAd passes to entryAdScenario.
            scenario = info.posId;

            SdkInitializer.initTopOn(activity, appId, appKey, new NativeLoadCallback(this, activity));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            reportException(e);
        }
    }

    /**
     * Static and takes the loader explicitly; nativeAd, activity and listener must already be set,
     * or the calls below throw.
     */
    public static void requestAd(AnythinkNativeLoader instance) {
        instance.nativeAd.entryAdScenario(instance.scenario);
        AdSourceConfig info = instance.config;
        // Fall back to 1000x570 when the config has no size
        int width = info != null && info.width != 0 ? info.width : 1000;
        int height = info != null && info.height != 0 ? info.height : 570;
        NativeAdBuilder builder = new NativeAdBuilder(instance.activity);
        builder.configure(instance.nativeAd, instance.adType, false, instance.eventListener, instance.dislikeListener);
        builder.prepare(instance.activity, width, height, instance.adWidth, instance.adHeight);
        AdTracker.track(builder.adView);
        instance.listener.onAdLoaded(builder.adView);
    }
}
