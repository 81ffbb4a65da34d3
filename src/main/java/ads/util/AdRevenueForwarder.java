/*
 * Reports paid MAX revenue as a show event. It uses the owner's loader to build ad info from the
 * ad and the loader's config, then passes that info to the loader's ad listener.
 */
package ads.util;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueForwarder implements MaxAdRevenueListener {
    public final AdUnitHolder owner;

    public AdRevenueForwarder(AdUnitHolder adUnitHolder) {
        this.owner = adUnitHolder;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdLoader adLoader = owner.loader;
        adLoader.adListener.onAdShow(AdInfoFactory.buildAdInfo(maxAd, adLoader.adConfig));
    }
}
