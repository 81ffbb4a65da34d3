/*
 * After SDK init, creates a native ad for the adapter's placement and loads it. An init error is
 * reported with its message prefixed.
 */
package app.nativead;

import android.app.Activity;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

public final class VungleInitListener implements InitializationListener {
    public final VungleNativeAdapter owner;
    public final Activity activity;

    public VungleInitListener(VungleNativeAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        BaseAd nativeAd = new NativeAd(activity.getApplicationContext(), owner.placementId);
        new AdConfig();
        // The listener is set before load() so that it receives the load result.
        nativeAd.setAdListener(owner.adListener);
        nativeAd.load();
    }

    @Override
    public void onError(VungleError vungleError) {
        String msg = "Vungle init failed, InitCallback - onError: " + vungleError.getLocalizedMessage();
        owner.reportError(msg);
    }
}
