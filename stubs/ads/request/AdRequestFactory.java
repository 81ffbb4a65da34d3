// Stand-in for Unity Ads' SCAR request factory: GMA requests carrying the Unity game id.
package ads.request;

import com.google.android.gms.ads.AdRequest;

import adconfig.AdConfig;

public class AdRequestFactory {
    private final AdConfig config;

    public AdRequestFactory(AdConfig config) {
        this.config = config;
    }

    public AdRequest createAdRequest() {
        return new AdRequest.Builder().setRequestAgent("UnityScar" + config.gameId).build();
    }
}
