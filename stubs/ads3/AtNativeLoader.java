// Stand-in for the yk ad SDK's TopOn express native adapter.
package ads3;

import android.app.Activity;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeEventListener;
import com.yk.sdk.init.SdkInitializer;

import ads.util.AdInfoFactory;
import loader.SplashAdapterBase;
import render.NativeAdBuilder;

public class AtNativeLoader extends BaseAdLoader {
    public Activity activity;
    public SplashAdapterBase callback;
    public int width;
    public int height;
    public String placementId = "";
    public int retryCount;
    public ATNative atNative;
    public final AtNativeListener networkListener = new AtNativeListener(this);
    public final ATNativeEventListener eventListener = new ATNativeEventListener() {
        @Override
        public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
            callback.onAdShow(AdInfoFactory.create(info, adData));
        }

        @Override
        public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
            callback.onAdClick();
        }

        @Override
        public void onAdVideoStart(ATNativeAdView view) {
        }

        @Override
        public void onAdVideoEnd(ATNativeAdView view) {
        }

        @Override
        public void onAdVideoProgress(ATNativeAdView view, int progress) {
        }
    };

    @Override
    public void load(Activity activity, int width, int height, SplashAdapterBase callback) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.callback = callback;
        placementId = adConfig.posId;
        SdkInitializer.initTopOn(activity, adConfig.appId, adConfig.appKey, new AtNativeReadyCallback(this, activity));
    }

    public static void onAdReady(AtNativeLoader loader) {
        loader.atNative.entryAdScenario(loader.placementId);
        NativeAdBuilder builder = new NativeAdBuilder(loader.activity);
        builder.configure(loader.atNative, loader.adData, false, loader.eventListener, null);
        builder.prepare(loader.activity, loader.adConfig.width != 0 ? loader.adConfig.width : 1000,
                loader.adConfig.height != 0 ? loader.adConfig.height : 570, loader.width, loader.height);
        loader.callback.onAdLoaded(builder.adView);
    }
}
