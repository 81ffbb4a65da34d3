// Stand-in for the yk ad SDK's Pangle express native adapter.
package ads3;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.yk.sdk.init.SdkInitializer;

import ads.util.AdInfoFactory;
import loader.SplashAdapterBase;
import render.AdSize;
import render.RenderListener;
import standin.AdStandIn;

public class PangleLoader extends BaseAdLoader {
    /** The express view of a Pangle native ad. */
    public static class AdView {
        public final Activity activity;
        public RenderListener adListener;

        public AdView(Activity activity) {
            this.activity = activity;
        }

        public void render(PAGNativeAd ad, int designWidth, int designHeight, int width, int height) {
            View view = AdStandIn.view(activity, "pangle native " + ad.placementId, null, adListener::onAdClicked, null);
            view.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
            AdStandIn.onFirstAttach(view, adListener::onAdShowed);
            adListener.onRenderSuccess(view);
        }
    }

    public SplashAdapterBase callback;
    public AdView adView;
    public int slotIndex;
    public int slotType;
    public final RenderListener adListener = new RenderListener() {
        @Override
        public void onRenderSuccess(View view) {
            callback.onAdLoaded(view);
        }

        @Override
        public void onAdShowed() {
            callback.onAdShow(AdInfoFactory.create(null, adData));
        }

        @Override
        public void onAdClicked() {
            callback.onAdClick();
        }
    };

    @Override
    public void load(Activity activity, int width, int height, SplashAdapterBase callback) {
        this.callback = callback;
        slotIndex = width;
        slotType = height;
        adView = new AdView(activity);
        SdkInitializer.initPangle(activity.getApplicationContext(), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                PAGNativeAd.loadAd(adConfig.posId, new PAGNativeRequest(), new PangleLoadListener(PangleLoader.this));
            }

            @Override
            public void fail(int code, String message) {
                PangleLoader.this.fail(code + ", " + message);
            }
        }, adConfig.appId);
    }
}
