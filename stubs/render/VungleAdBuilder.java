// Stand-in for the yk ad SDK's Vungle native view builder.
package render;

import android.app.Activity;
import android.view.View;

import com.vungle.ads.NativeAd;

import standin.AdStandIn;

public class VungleAdBuilder {
    public final View adView;

    public VungleAdBuilder(Activity activity, NativeAd ad, int designWidth, int designHeight, int width, int height) {
        adView = AdStandIn.view(activity, "vungle native " + ad.placementId, null, null, null);
        ad.registerViewForInteraction(adView);
        adView.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
    }
}
