/*
 * Shows a loaded native ad in the adapter's container, or reports the load error.
 */
package app.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.e.util.IDUtil;

public final class PagNativeLoadListener implements PAGNativeAdLoadListener {
    public final InnerNativeAdapter owner;

    public PagNativeLoadListener(InnerNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Object obj) {
        // Any object that is not a PAGNativeAd makes this cast throw.
        PAGNativeAd ad = (PAGNativeAd) obj;
        //native容器高度
        int height = owner.activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(owner.activity, "dp_135"));
        // The click listener is set on the container before show, so it is already in place when
        // the ad appears.
        owner.adContainer.clickListener = owner.clickListener;
        View view = owner.adContainer.coverView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        //在指定区域展示原生广告
        owner.adContainer.show(ad, -1, height, -1, height);
    }

    @Override
    public void onError(int code, String msg) {
        // The error is joined as "code, msg", for example code 3 and msg "x" become "3, x".
        owner.reportError(code + ", " + msg);
    }
}
