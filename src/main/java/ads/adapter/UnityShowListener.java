/*
 * Turns Unity Ads show events into BaseAdController calls. Start becomes onAdShow, click becomes
 * onAdClick, and completion becomes onAdComplete followed by onAdClose. Failure goes to the
 * controller's fail.
 */
package ads.adapter;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.util.AdInfoFactory;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final BaseAdController owner;

    public UnityShowListener(BaseAdController adController) {
        this.owner = adController;
    }

    @Override
    public final void onUnityAdsShowClick(String sdkName) {
        BaseAdController baseAdController = this.owner;
        baseAdController.listener.onAdClick();
    }

    @Override
    public final void onUnityAdsShowComplete(String adUnitId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        BaseAdController baseAdController = this.owner;
        baseAdController.listener.onAdComplete();
        BaseAdController baseAdController2 = this.owner;
        baseAdController2.listener.onAdClose();
    }

    @Override
    public final void onUnityAdsShowFailure(String ad, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        BaseAdController baseAdController = this.owner;
        // As with load errors, error E and message M give " with error: [E] M".
        baseAdController.fail(" with error: [" + unityAdsShowError + "] " + message);
    }

    @Override
    public final void onUnityAdsShowStart(String sdkName) {
        BaseAdController baseAdController = this.owner;
        // No Unity ad object is available here, so the AdInfo is built from null and the
        // controller's adData.
        baseAdController.listener.onAdShow(AdInfoFactory.createAdInfo(null, baseAdController.adData));
    }
}
