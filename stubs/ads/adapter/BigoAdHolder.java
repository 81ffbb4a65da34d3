// Stand-in for the yk ad SDK's Bigo splash adapter.
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdEventListener;

public class BigoAdHolder extends BigoSplashAdapter {
    public ViewGroup container;

    @Override
    public void load(Activity activity, ViewGroup container, AdEventListener listener) {
        this.container = container;
        this.listener = listener;
        slotId = adConfig.posId;
        SdkInitializer.initBigo(activity, adConfig.appId, new SplashLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (splashAd == null || splashAd.isExpired()) {
            notifyError("Bigo splash ad is not ready");
            return;
        }
        splashAd.showInAdContainer(container);
    }
}
