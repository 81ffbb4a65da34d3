/*
 * Loads a Vungle native ad. loadAd stores the activity and callback, takes the app id and
 * placement id from config, and starts Vungle init with a VungleInitListener.
 * VungleNativeAdListener later builds the view into adView and uses closeListener for its close
 * view.
 */
package ad.nativeads;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;
import ad.view.VungleAdBuilder;
import ads.util.AdViewTracker;

public final class VungleNativeAd extends BaseNativeLoader {

    public String appId = "";

    public final AdCloseClickListener closeListener;
    public final VungleNativeAdListener adListener;
    public VungleAdBuilder adView;
    public Activity activity;
    public AdCallback listener;
    public String posId = "";

    public VungleNativeAd() {
        this.closeListener = new AdCloseClickListener(this);
        this.adListener = new VungleNativeAdListener(this);
    }

    @Override
    public final void destroyAd() {
        // destroyAd only passes the current view to AdViewTracker, and any error is logged.
        try {
            if (this.adView != null) {
                AdViewTracker.track(this.adView.view);
            }
        } catch (Exception exception) {
            AdLog.e(exception.getMessage(), exception);
        }
    }

    @Override
    public final void loadAd(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.listener = callback;
        // Unlike MintegralNativeAd.loadAd, this method has no try, so a null config throws to the
        // caller.
        this.appId = this.config.appId;
        this.posId = this.config.placementId;
        AdLog.d("appID " + this.appId + ", posID " + this.posId);
        SdkInitializer.initVungle(activity.getApplicationContext(), this.appId, new VungleInitListener(this, activity));
    }
}
