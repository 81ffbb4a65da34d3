/*
 * Turns Unity Ads load results into calls on a BaseAdController. Success reports loaded to its
 * listener; failure calls fail with the error value and message.
 */
package ads.adapter;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final BaseAdController owner;

    public UnityLoadListener(BaseAdController adController) {
        this.owner = adController;
    }

    @Override
    public final void onUnityAdsAdLoaded(String adUnitId) {
        BaseAdController baseAdController = this.owner;
        baseAdController.listener.onAdLoaded();
    }

    @Override
    public final void onUnityAdsFailedToLoad(String ad, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        BaseAdController baseAdController = this.owner;
        // The text begins with a space, so error E with message M gives " with error: [E] M".
        baseAdController.fail(" with error: [" + unityAdsLoadError + "] " + message);
    }
}
