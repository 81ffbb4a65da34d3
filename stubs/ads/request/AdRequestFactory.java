// Stand-in for the yk ad SDK's Google Mobile Ads request builder.
package ads.request;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public AdRequest createAdRequest() {
        return new AdRequest.Builder().setRequestAgent("UnityScar").build();
    }
}
