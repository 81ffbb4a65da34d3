/*
 * Revenue listener for MAX ad views whose onAdRevenuePaid takes no action on the paid ad.
 */
package ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueLogger implements MaxAdRevenueListener {
    @Override
    public final void onAdRevenuePaid(final MaxAd maxAd) {
    }
}
