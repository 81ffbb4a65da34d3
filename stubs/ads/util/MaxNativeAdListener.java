// Stand-in for the yk ad SDK's MAX native listener.
package ads.util;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.e.object.AdInfo;

public interface MaxNativeAdListener {
    void onAdLoaded(MaxNativeAdView view);

    void onAdClick();

    void onAdShow(AdInfo info);
}
