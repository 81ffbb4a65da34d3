// Stand-in for the yk ad SDK's banner source load listener.
package ad.ui;

import ad.loader.BannerLoader;

public class BannerLoadListener {
    public BannerAd owner;
    public BannerLoader loader;
    public boolean preload;

    public BannerLoadListener(BannerAd owner) {
        this.owner = owner;
    }
}
