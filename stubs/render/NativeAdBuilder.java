// Stand-in for the yk ad SDK's TopOn native view builder.
package render;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;
import com.brilano.sdk.nativead.api.ATNativeEventListener;
import com.brilano.sdk.nativead.api.NativeAd;

public class NativeAdBuilder {
    public final ATNativeAdView adView;
    public NativeAd nativeAd;

    public NativeAdBuilder(Activity activity) {
        adView = new ATNativeAdView(activity);
    }

    public void configure(ATNative atNative, String adType, boolean closable, ATNativeEventListener eventListener, ATNativeDislikeListener dislikeListener) {
        nativeAd = atNative.getNativeAd();
        nativeAd.setNativeEventListener(eventListener);
        nativeAd.setDislikeCallbackListener(dislikeListener);
    }

    public void prepare(Activity activity, int designWidth, int designHeight, int width, int height) {
        nativeAd.renderAdContainer(adView);
        adView.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
    }
}
