// Stand-in for the yk ad SDK's Bigo splash adapter state: the loaded splash and its interaction listener.
package ads.adapter;

import ad.loader.AdEventListener;
import ads.util.AdInfoFactory;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.SplashAd;

public abstract class BigoSplashAdapter extends FullScreenAdapterBase {
    public AdEventListener listener;
    public SplashAd splashAd;
    public final AdInteractionListener interactionListener = new AdInteractionListener() {
        @Override
        public void onAdError(AdError error) {
            fail(error.getCode() + ", " + error.getMessage());
        }

        @Override
        public void onAdImpression() {
            listener.onAdShow(AdInfoFactory.create(splashAd, adTag));
        }

        @Override
        public void onAdClicked() {
            listener.onAdClick();
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            listener.onAdClose();
        }
    };
}
