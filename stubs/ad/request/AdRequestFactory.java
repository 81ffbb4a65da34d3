// Stand-in for the yk ad SDK's Google Mobile Ads request builder.
package ad.request;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public AdRequest buildRequest() {
        return new AdRequest.Builder().setRequestAgent("UnityScar").build();
    }
}
