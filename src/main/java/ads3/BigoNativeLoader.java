/*
 * Starts a Bigo native ad load. It keeps the adapter callback, takes the app id and slot id from
 * adConfig, and gives SDK initialisation a BigoCallback that issues the request once
 * initialisation succeeds.
 */
package ads3;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;

import config.AdConfig3;

import loader.SplashAdapterBase;

import sg.bigo.ads.api.NativeAd;

public final class BigoNativeLoader extends BaseAdLoader {

    public SplashAdapterBase callback;
    public NativeAd nativeAd;
    public String slotId = "";
    public final BigoStateListener listener = new BigoStateListener(this);

    @Override
    public void load(Activity activity, int slotIndex, int slotType, SplashAdapterBase callback) {
        this.callback = callback;

        AdConfig3 config = adConfig;
        String appId = config.appId;
        // Must be set before initBigo, because BigoCallback reads owner.slotId when it builds the
        // request.
        slotId = config.posId;
        SdkInitializer.initBigo(activity, appId, new BigoCallback(this, activity, slotIndex, slotType, callback));
    }
}
