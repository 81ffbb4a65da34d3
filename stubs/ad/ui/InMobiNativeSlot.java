// Stand-in for the yk ad SDK's pause-interstitial source load listener.
package ad.ui;

import ad.loader.MaterialLoader;

public class InMobiNativeSlot {
    public PauseInterstitialAd owner;
    public MaterialLoader loader;

    public InMobiNativeSlot(PauseInterstitialAd owner) {
        this.owner = owner;
    }
}
