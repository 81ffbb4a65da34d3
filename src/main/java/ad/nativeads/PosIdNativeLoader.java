/*
 * Loads a native ad through Pangle initialization. loadAd stores the callback, reads and logs
 * appId and posId, creates an AdContainer holder and starts SdkInitializer.initPangle with a
 * PangleInitCallback. Load and interaction events come back through the two listener fields, and
 * destroyAd tracks the holder's ad.
 */
package ad.nativeads;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

import ads.util.AdTracker;

import config.AdConfig3;

import render.AdContainer;

public final class PosIdNativeLoader extends BaseNativeLoader {
    public String appId = "", posId = "";

    public AdContainer holder;
    public final PangleNativeLoadListener loadListener = new PangleNativeLoadListener(this);
    public final PosIdNativeEventListener eventListener = new PosIdNativeEventListener(this);

    public AdCallback callback;

    @Override
    public final void loadAd(Activity activity, AdCallback callback) {
        this.callback = callback;
        AdConfig3 adConfig3 = config;
        this.appId = adConfig3.appId;
        this.posId = adConfig3.posId;
        AdLog.d("appID " + appId + ", posID " + posId);
        holder = new AdContainer(activity);
        // The SDK gets the application context, while the activity itself goes to the callback.
        SdkInitializer.initPangle(activity.getApplicationContext(), new PangleInitCallback(this, activity), appId);
    }

    @Override
    public final void destroyAd() {
        try {
            if (holder != null) {
                AdTracker.track(holder.ad);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }
}
