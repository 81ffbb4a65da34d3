/*
 * Starts loading a native ad by saving the callback and ids, then calling SdkInitializer.initBigo
 * with a BigoNativeLoader. The listener field sends interaction events back to this adapter.
 */
package app.nativead;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdCallback;
import sg.bigo.ads.api.NativeAd;

public final class BigoNativeAdapter extends NativeAdAdapter {
    public AdCallback listener;
    /**
     * This is the interaction listener that forwards clicks, closes, impressions and errors to the
     * stored callback.
     */
    public final SigmobInteractionListener adListener = new SigmobInteractionListener(this);
    public NativeAd nativeAd;
    public String placementId = "";

    @Override
    public void loadAd(Activity activity, AdCallback listener) {
        this.listener = listener;
        String appid = adConfig.appId;
        placementId = adConfig.posId;
        SdkInitializer.initBigo(activity, appid, new BigoNativeLoader(this, activity));
    }
}
