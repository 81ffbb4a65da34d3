// Stand-in for the yk ad SDK's Unity Ads init listener: records the init once it succeeds.
package com.yk.sdk.init;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class UnityInitWrapper implements IUnityAdsInitializationListener {
    private final IUnityAdsInitializationListener listener;

    public UnityInitWrapper(IUnityAdsInitializationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitializationComplete() {
        SdkInitializer.unityInitialized = true;
        listener.onInitializationComplete();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        listener.onInitializationFailed(error, message);
    }
}
