// Stand-in for the yk ad SDK's Bigo native view builder (feed layout).
package nativeview;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import render.AdSize;
import sg.bigo.ads.api.NativeAd;
import standin.AdStandIn;

public class BigoAdBuilder {
    public final NativeAd ad;
    public final FrameLayout view;
    public final View adChoicesView;

    public BigoAdBuilder(Activity activity, NativeAd ad) {
        this.ad = ad;
        view = AdStandIn.view(activity, "bigo native " + ad.slotId, "AdChoices", null, null);
        ad.registerViewForInteraction(view.getChildAt(0));
        adChoicesView = view.getChildAt(1);
    }

    public void setLayout(Activity activity, int designWidth, int designHeight, int width, int height) {
        view.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
    }
}
