// Stand-in for the yk ad SDK's Pangle native container: renders the ad as a labelled view.
package render;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import standin.AdStandIn;

public class AdContainer {
    public Activity activity;
    public PAGNativeAd ad;
    public View icon;
    public RenderListener listener;

    public AdContainer(Activity activity) {
        this.activity = activity;
    }

    public void attach(Activity activity) {
        this.activity = activity;
        icon = new ImageView(activity);
    }

    public void render(PAGNativeAd ad, int designWidth, int designHeight, int width, int height) {
        this.ad = ad;
        FrameLayout view = AdStandIn.view(activity, "pangle native " + ad.placementId, null, listener::onAdClicked, null);
        if (icon != null) {
            view.addView(icon);
        }
        view.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
        AdStandIn.onFirstAttach(view, listener::onAdShowed);
        listener.onRenderSuccess(view);
    }
}
