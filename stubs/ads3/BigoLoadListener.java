// Stand-in for the yk ad SDK's Bigo express native load listener: renders the ad for the callback.
package ads3;

import config.AdConfig3;
import render.BigoAdBuilder;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;

public class BigoLoadListener implements AdLoadListener {
    public final BigoCallback owner;

    public BigoLoadListener(BigoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        BigoNativeLoader loader = owner.owner;
        loader.nativeAd = (NativeAd) ad;
        ad.setAdInteractionListener(loader.listener);
        AdConfig3 config = loader.adConfig;
        BigoAdBuilder builder = new BigoAdBuilder(owner.activity, loader.nativeAd);
        builder.render(owner.activity, config == null || config.width == 0 ? 1000 : config.width,
                config == null || config.height == 0 ? 570 : config.height, owner.width, owner.height);
        owner.callback.onAdLoaded(builder.view);
    }

    @Override
    public void onError(AdError error) {
        owner.owner.fail(error.getCode() + ", " + error.getMessage());
    }
}
