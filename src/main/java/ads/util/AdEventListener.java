/*
 * Callbacks for an advertising ID, a loaded MAX ad and a revenue amount.
 */
package ads.util;

import com.applovin.mediation.MaxAd;

public interface AdEventListener {
    public void onAdIdLoaded(String adId);

    public void onAdLoaded(MaxAd maxAd);

    public void onRevenue(double revenue);
}
