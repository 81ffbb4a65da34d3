// Stand-in for the yk ad SDK's interstitial host: its listener hub.
package ad.loader;

public class InterstitialAdHost {
    public final AdErrorHandler handler = new AdErrorHandler();
}
