// Stand-in for the yk ad SDK's MAX native load events of the feed loader.
package ads.loader;

import com.applovin.mediation.MaxAd;

import ads.util.AdEventListener;

public class MaxAdListenerAdapter implements AdEventListener {
    public final MaxNativeLoader owner;

    public MaxAdListenerAdapter(MaxNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdIdLoaded(String msg) {
        owner.fail(msg);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        owner.bindInfo(maxAd);
    }

    @Override
    public void onRevenue(double revenue) {
    }
}
