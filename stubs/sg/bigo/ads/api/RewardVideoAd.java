// Stand-in for Bigo Ads' reward video ad.
package sg.bigo.ads.api;

public class RewardVideoAd extends Ad {
    public RewardVideoAd(String slotId) {
        super(slotId);
    }

    public void show() {
        showFullScreen();
    }
}
