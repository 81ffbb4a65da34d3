/*
 * Bridges UnityAds initialization to loading for BaseAdController. When initialization completes,
 * it loads the controller's placementId with its loadListener; on failure, it passes only the
 * message to notifyInitError.
 */
package ads.adapter;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitCallback implements IUnityAdsInitializationListener {
   public final BaseAdController owner;

   public UnityInitCallback(BaseAdController c) {
      this.owner = c;
   }

   @Override
   public final void onInitializationComplete() {
      UnityAds.load(this.owner.placementId, this.owner.loadListener);
   }

   @Override
   public final void onInitializationFailed(UnityAds.UnityAdsInitializationError e, String msg) {
      this.owner.notifyInitError(msg);
   }
}
