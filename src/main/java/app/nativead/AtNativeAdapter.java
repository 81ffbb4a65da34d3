/*
 * Loads and shows one native ad through the SDK that SdkInitializer.initTopOn starts. loadAd saves
 * the activity and callback, copies the placement id from adConfig and starts SDK init, handing
 * over an AtNativeLoader. AtNetworkListener later calls the static showAd once the ad is ready.
 * The two listener fields keep a reference back to this adapter, so they share its state.
 */
package app.nativead;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;

import ad.loader.AdCallback;
import ads.util.AdTracker;
import widget.NativeAdBuilder;

public final class AtNativeAdapter extends NativeAdAdapter {
    public Activity activity;
    public ATNative nativeAd;
    public AdCallback listener;
    /**
     * Only AtNetworkListener changes this: it allows exactly one extra ad request when a loaded ad
     * reports that it is not ready.
     */
    public int retryCount = 0;
    public final ATNativeListener adListener = new ATNativeListener(this);
    public final AtNetworkListener networkListener = new AtNetworkListener(this);

    public String placementId = "";

    @Override
    public void loadAd(Activity activity, AdCallback listener) {
        try {
            this.activity = activity;
            this.listener = listener;
            String appid = adConfig.appId;
            String appkey = adConfig.appKey;
            placementId = adConfig.posId;
            SdkInitializer.initTopOn(activity, appid, appkey, new AtNativeLoader(this, activity));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // A failure here, for example from reading adConfig, goes to handleLoadException, and
            // SDK init is never started.
            handleLoadException(e);
        }

    }

    /**
     * This needs nativeAd, activity and listener to be set; loadAd sets only activity and
     * listener. The ad is entered into its scenario before the view is built.
     */
    public static void showAd(AtNativeAdapter adapter) {
        adapter.nativeAd.entryAdScenario(adapter.placementId);

        int height = adapter.activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(adapter.activity, "dp_135"));
        NativeAdBuilder builder = new NativeAdBuilder(adapter.activity);
        // Binding with adListener sends this view's impressions and clicks to ATNativeListener.
        builder.bind(adapter.nativeAd, adapter.adUnit, false, adapter.adListener, null);
        // Width and max width are both -1, and height and max height both take the offset from the
        // dimension resource named dp_135.
        builder.setSize(adapter.activity,-1, height,-1, height);
        // The view is passed to AdTracker before the callback receives it.
        AdTracker.track(builder.adView);
        adapter.listener.onAdLoaded(builder.adView);

    }
}
