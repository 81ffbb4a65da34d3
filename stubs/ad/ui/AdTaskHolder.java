// Stand-in for the yk ad SDK's listener of a shown pause interstitial.
package ad.ui;

public class AdTaskHolder {
    public final PauseInterstitialAd owner;

    public AdTaskHolder(PauseInterstitialAd owner) {
        this.owner = owner;
    }
}
