/*
 * Loads a Bigo native ad. loadAd keeps the callback, reads appId and posId from config and hands
 * initialization to SdkInitializer with a NativeAdLoadCallback. Interaction events reach the
 * callback through AdInteractionForwarder, and destroyAd tracks the rendered ad and destroys the
 * native ad.
 */
package ad.nativeads;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

import ads.util.AdTracker;

import config.AdConfig3;

import render.BigoAdBuilder;

import sg.bigo.ads.api.NativeAd;

public final class BigoNativeLoader extends BaseNativeLoader {
    public String posId = "";

    public BigoAdBuilder holder;
    public NativeAd nativeAd;

    public final BigoCloseClickListener loadListener = new BigoCloseClickListener(this);
    public final AdInteractionForwarder eventListener = new AdInteractionForwarder(this);

    public AdCallback callback;

    @Override
    public final void loadAd(Activity activity, AdCallback callback) {
        // Set before init because the forwarders read callback directly, with no null check.
        this.callback = callback;
        AdConfig3 adConfig3 = config;
        String appId = adConfig3.appId;
        this.posId = adConfig3.posId;
        SdkInitializer.initBigo(activity, appId, new NativeAdLoadCallback(this, activity));
    }

    @Override
    public final void destroyAd() {
        // Exceptions from tracking or destroying are logged rather than thrown to the caller.
        try {
            if (holder != null) {
                AdTracker.track(holder.ad);
            }
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }
}
