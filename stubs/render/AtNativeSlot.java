// Stand-in for the yk ad SDK's Pangle native slot: renders the ad as a labelled view.
package render;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import standin.AdStandIn;

public class AtNativeSlot {
    public final Activity activity;
    public RenderListener eventListener;

    public AtNativeSlot(Activity activity) {
        this.activity = activity;
    }

    public void bind(PAGNativeAd ad, int designWidth, int designHeight, int width, int height) {
        View view = AdStandIn.view(activity, "pangle native " + ad.placementId, null, eventListener::onAdClicked, null);
        view.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
        AdStandIn.onFirstAttach(view, eventListener::onAdShowed);
        eventListener.onRenderSuccess(view);
    }
}
