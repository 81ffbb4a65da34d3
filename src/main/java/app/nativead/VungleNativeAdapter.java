/*
 * Saves the callback and ids, logs them and starts SDK init with the application context. Once
 * init succeeds, VungleInitListener loads the ad.
 */
package app.nativead;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

public final class VungleNativeAdapter extends NativeAdAdapter {
    public String appId = "", placementId = "";
    /**
     * VungleInitListener attaches this listener to each native ad it creates.
     */
    public final VungleAdListener adListener = new VungleAdListener(this);
    public AdCallback listener;
    public Activity activity;

    @Override
    public void loadAd(Activity activity, AdCallback listener) {
        this.activity = activity;
        this.listener = listener;
        appId = adConfig.appId;
        placementId = adConfig.posId;

        AdLog.d("appID " + appId + ", posID " + placementId);

        SdkInitializer.initVungle(activity.getApplicationContext(), appId, new VungleInitListener(this, activity));
    }
}
