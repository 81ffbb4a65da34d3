// Stand-in for the yk ad SDK's listener of a shown banner.
package ad.ui;

public class BannerListener {
    public final BannerAd owner;

    public BannerListener(BannerAd owner) {
        this.owner = owner;
    }
}
