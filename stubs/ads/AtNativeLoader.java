// Stand-in for the yk ad SDK's Unity Ads interstitial load listener.
package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class AtNativeLoader implements IUnityAdsLoadListener {
    public final UnityInterstitialAdapter adapter;

    public AtNativeLoader(UnityInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        adapter.callback.onAdLoaded();
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        adapter.fail(" with error: [" + error + "] " + message);
    }
}
