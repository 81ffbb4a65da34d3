// Stand-in for the yk ad SDK's listener of a shown third-party banner.
package ad.ui;

public class ThirdBannerLoadListener {
    public final ThirdBannerAd owner;

    public ThirdBannerLoadListener(ThirdBannerAd owner) {
        this.owner = owner;
    }
}
