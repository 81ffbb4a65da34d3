// Stand-in for the yk ad SDK's Bigo native view builder: a labelled view with a close view.
package render;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import sg.bigo.ads.api.NativeAd;

import standin.AdStandIn;

public class BigoAdBuilder {
    public final NativeAd ad;
    public View view;
    public View clickView;

    public BigoAdBuilder(Activity activity, NativeAd ad) {
        this.ad = ad;
    }

    public void render(Activity activity, int designWidth, int designHeight, int width, int height) {
        FrameLayout frame = AdStandIn.view(activity, "bigo native " + ad.slotId, "×", null, null);
        ad.registerViewForInteraction(frame.getChildAt(0));
        clickView = frame.getChildAt(1);
        clickView.setVisibility(View.GONE);
        frame.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
        view = frame;
    }
}
