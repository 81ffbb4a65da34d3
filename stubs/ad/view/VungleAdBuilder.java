// Stand-in for the yk ad SDK's Vungle native view builder with a close view.
package ad.view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vungle.ads.NativeAd;

import render.AdSize;
import standin.AdStandIn;

public class VungleAdBuilder {
    public final FrameLayout view;
    public final View clickView;

    public VungleAdBuilder(Activity activity, NativeAd ad, int designWidth, int designHeight, int width, int height) {
        view = AdStandIn.view(activity, "vungle native " + ad.placementId, "×", null, null);
        ad.registerViewForInteraction(view.getChildAt(0));
        clickView = view.getChildAt(1);
        clickView.setVisibility(View.GONE);
        view.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
    }
}
