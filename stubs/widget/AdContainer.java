// Stand-in for the yk ad SDK's Pangle native container (feed layout).
package widget;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import render.AdSize;
import render.RenderListener;
import standin.AdStandIn;

public class AdContainer {
    public Activity activity;
    public RenderListener clickListener;
    public View coverView;

    public AdContainer(Activity activity) {
        this.activity = activity;
    }

    public void init(Activity activity) {
        this.activity = activity;
        coverView = new View(activity);
    }

    public void show(PAGNativeAd ad, int designWidth, int designHeight, int width, int height) {
        FrameLayout view = AdStandIn.view(activity, "pangle native " + ad.placementId, null, clickListener::onAdClicked, null);
        if (coverView != null) {
            view.addView(coverView);
        }
        view.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
        AdStandIn.onFirstAttach(view, clickListener::onAdShowed);
        clickListener.onRenderSuccess(view);
    }
}
