// Stand-in for the yk ad SDK's Mintegral feed native adapter.
package app.nativead;

import android.app.Activity;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdCallback;
import ads.util.AdInfoFactory;

public class MintegralNativeAdapter extends NativeAdAdapter {
    public AdCallback listener;
    public MBNativeAdvancedHandler nativeHandler;
    public final NativeAdvancedAdListener adListener = new NativeAdvancedAdListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds ids) {
            listener.onAdLoaded(nativeHandler.getAdViewGroup());
        }

        @Override
        public void onLoadFailed(MBridgeIds ids, String message) {
            reportError(message);
        }

        @Override
        public void onLogImpression(MBridgeIds ids) {
            listener.onAdShow(AdInfoFactory.create(null, adUnit));
        }

        @Override
        public void onClick(MBridgeIds ids) {
            listener.onAdClick();
        }

        @Override
        public void onClose(MBridgeIds ids) {
            listener.onAdClose();
        }
    };

    @Override
    public void loadAd(Activity activity, AdCallback listener) {
        this.listener = listener;
        SdkInitializer.initMintegral(activity, adConfig.appId, adConfig.appKey, new IComCallback() {
            @Override
            public void onSuccess() {
                int height = activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(activity, "dp_135"));
                nativeHandler = new MBNativeAdvancedHandler(activity, adConfig.posId, adConfig.unitId);
                nativeHandler.setNativeViewSize(-1, height);
                nativeHandler.setAdListener(adListener);
                nativeHandler.load();
            }

            @Override
            public void onFailed(int code, String msg) {
                reportError(code + ", " + msg);
            }
        });
        Constant.addFragmentListener(activity, new LifecycleListener(this));
    }
}
