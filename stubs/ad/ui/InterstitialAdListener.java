// Stand-in for the yk ad SDK's interstitial UI listener.
package ad.ui;

public interface InterstitialAdListener {
    void onAdClick();

    void onAdClose();
}
