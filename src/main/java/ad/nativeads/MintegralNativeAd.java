/*
 * Loads and shows a native ad through the ATNative SDK. loadAd stores the activity and callback,
 * takes the app id, position id and scenario id from config, and starts SDK init with an
 * AtNativeInitCallback. renderAd then enters the scenario, binds the ATNative into a
 * NativeAdBuilder together with the event forwarder and dislike listener, renders it and hands the
 * view to the callback. destroyAd tears the rendered ad down.
 */
package ad.nativeads;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.NativeAd;
import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;
import ad.view.NativeAdBuilder;
import ads.util.AdViewTracker;

public final class MintegralNativeAd extends BaseNativeLoader {
    public Activity activity;

    public NativeAdBuilder adView;

    public final AtNativeEventForwarder adCallback;

    public final AtNativeLoadListener closeListener;

    public final AtDislikeListener dislikeListener;

    public AdCallback listener;

    public ATNative atNative;

    public int position = 0;

    public String scenarioId = "";

    public MintegralNativeAd() {
        this.adCallback = new AtNativeEventForwarder(this);
        this.dislikeListener = new AtDislikeListener(this);
        this.closeListener = new AtNativeLoadListener(this);
    }

    /**
     * Requires atNative, activity and listener to be set first. The base ratio is the config width
     * and height, with 1000x570 defaults for a missing config or a zero field.
     */
    public static void renderAd(MintegralNativeAd loader) {
        loader.atNative.entryAdScenario(loader.scenarioId);
        int baseWidth = 1000;
        int baseHeight = 570;
        if (loader.config != null && loader.config.width != 0)
            baseWidth = loader.config.width;
        if (loader.config != null && loader.config.height != 0)
            baseHeight = loader.config.height;
        loader.adView = new NativeAdBuilder(loader.activity);
        loader.adView.bind(loader.atNative, loader.slotId, true, loader.adCallback, loader.dislikeListener);
        loader.adView.render(loader.activity, baseWidth, baseHeight, loader.width, loader.height);
        AdViewTracker.track(loader.adView.view);
        loader.listener.onAdLoaded(loader.adView.view);
    }

    @Override
    public final void destroyAd() {
        // Errors while destroying are logged and not thrown, so the close handlers still go on to
        // report onAdClose.
        try {
            if (this.adView != null) {
                AdViewTracker.track(this.adView.view);
                NativeAd nativeAd = this.adView.nativeAd;
                if (nativeAd != null)
                    nativeAd.destory();
            }
        } catch (Exception exception) {
            AdLog.e(exception.getMessage(), exception);
        }
    }

    @Override
    public final void loadAd(Activity activity, AdCallback callback) {
        try {
            this.activity = activity;
            this.listener = callback;
            // A null config throws here and is routed to onLoadException, after the activity and
            // callback have already been stored.
            String appId = this.config.appId;
            String posId = this.config.posId;
            this.scenarioId = this.config.placementId;
            SdkInitializer.initTopOn(activity, appId, posId, new AtNativeInitCallback(this, activity));
            return;
        } catch (Exception exception) {
            AdLog.e(exception.getMessage(), exception);
            onLoadException(exception);
            return;
        }
    }
}
