// Stand-in for the yk ad SDK's MAX native view events of the feed loader.
package ads.loader;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.e.object.AdInfo;

import ads.util.NativeAdViewListener;

public class NativeAdCallbackAdapter implements NativeAdViewListener {
    public final MaxNativeLoader owner;

    public NativeAdCallbackAdapter(MaxNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view) {
        owner.listener.onAdLoaded(view);
    }

    @Override
    public void onAdClick() {
        owner.listener.onAdClick();
    }

    @Override
    public void onAdShow(AdInfo info) {
        owner.listener.onAdShow(info);
    }
}
