// Stand-in for the yk ad SDK's MAX native view listener.
package ads.util;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.e.object.AdInfo;

public interface NativeAdViewListener {
    void onNativeAdLoaded(MaxNativeAdView view);

    void onAdClick();

    void onAdShow(AdInfo info);
}
