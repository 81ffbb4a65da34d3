// Stand-in for the yk ad SDK's TopOn native view builder (feed layout).
package widget;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;
import com.brilano.sdk.nativead.api.ATNativeEventListener;
import com.brilano.sdk.nativead.api.NativeAd;

import render.AdSize;

public class NativeAdBuilder {
    public final ATNativeAdView adView;
    public NativeAd nativeAd;

    public NativeAdBuilder(Activity activity) {
        adView = new ATNativeAdView(activity);
    }

    public void bind(ATNative atNative, String adUnit, boolean closable, ATNativeEventListener eventListener, ATNativeDislikeListener dislikeListener) {
        nativeAd = atNative.getNativeAd();
        nativeAd.setNativeEventListener(eventListener);
        nativeAd.setDislikeCallbackListener(dislikeListener);
    }

    public void setSize(Activity activity, int designWidth, int designHeight, int width, int height) {
        nativeAd.renderAdContainer(adView);
        adView.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
    }
}
