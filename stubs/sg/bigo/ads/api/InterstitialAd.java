// Stand-in for Bigo Ads' interstitial ad.
package sg.bigo.ads.api;

public class InterstitialAd extends Ad {
    public InterstitialAd(String slotId) {
        super(slotId);
    }

    public void show() {
        showFullScreen();
    }
}
