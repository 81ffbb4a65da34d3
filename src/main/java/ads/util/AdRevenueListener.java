/*
 * When MAX reports paid revenue for an ad, the owner's loader builds ad info from that ad and its
 * config and hands it to its ad listener's onAdShow.
 */
package ads.util;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public final AdUnitHolder owner;

    public AdRevenueListener(AdUnitHolder adUnitHolder) {
        this.owner = adUnitHolder;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdLoader adLoader = owner.loader;
        adLoader.adListener.onAdShow(AdInfoFactory.buildAdInfo(maxAd, adLoader.adConfig));
    }
}
