// Stand-in for the yk ad SDK's Bigo express native interaction listener.
package ads3;

import ads.util.AdInfoFactory;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public class BigoStateListener implements AdInteractionListener {
    public final BigoNativeLoader owner;

    public BigoStateListener(BigoNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdError(AdError error) {
        owner.fail(error.getCode() + ", " + error.getMessage());
    }

    @Override
    public void onAdImpression() {
        owner.callback.onAdShow(AdInfoFactory.create(owner.nativeAd, owner.adData));
    }

    @Override
    public void onAdClicked() {
        owner.callback.onAdClick();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }
}
