// Stand-in for the yk ad SDK's Unity Ads reward adapter.
package adapter;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.sdk.init.UnityInitWrapper;

import ad.loader.AdEventCallback;

public class AdLoader extends AdAdapterBase {
    public AdEventCallback callback;
    public Activity activity;

    @Override
    public void load(Activity activity, int adType, AdEventCallback callback) {
        this.activity = activity;
        this.callback = callback;
        UnityAds.initialize(activity.getApplicationContext(), config.appId, false, new UnityInitWrapper(new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                UnityAds.load(config.placement, new UnityLoadListener(AdLoader.this));
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                reportError(message);
            }
        }));
    }

    @Override
    public void show() {
        UnityAds.show(activity, config.placement, new UnityAdsShowOptions(), new UnityShowListener(this));
    }
}
