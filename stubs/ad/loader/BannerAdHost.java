// Stand-in for the yk ad SDK's ad host: its info and listener hub.
package ad.loader;

public class BannerAdHost {
    public Object adInfo;
    public final AdErrorHandler handler = new AdErrorHandler();
}
