// Stand-in for the yk ad SDK's TopOn native view builder.
package ad.view;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;
import com.brilano.sdk.nativead.api.ATNativeEventListener;
import com.brilano.sdk.nativead.api.NativeAd;

import render.AdSize;

public class NativeAdBuilder {
    public final ATNativeAdView view;
    public NativeAd nativeAd;

    public NativeAdBuilder(Activity activity) {
        view = new ATNativeAdView(activity);
    }

    public void bind(ATNative atNative, String slotId, boolean closable, ATNativeEventListener eventListener, ATNativeDislikeListener dislikeListener) {
        nativeAd = atNative.getNativeAd();
        nativeAd.setNativeEventListener(eventListener);
        nativeAd.setDislikeCallbackListener(dislikeListener);
    }

    public void render(Activity activity, int designWidth, int designHeight, int width, int height) {
        nativeAd.renderAdContainer(view);
        view.setLayoutParams(AdSize.params(designWidth, designHeight, width, height));
    }
}
