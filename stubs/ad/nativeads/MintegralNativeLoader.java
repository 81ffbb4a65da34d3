// Stand-in for the yk ad SDK's Mintegral native adapter.
package ad.nativeads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdCallback;
import ads.util.AdInfoFactory;

public class MintegralNativeLoader extends BaseNativeLoader {
    public Activity activity;
    public AdCallback callback;
    public String placementId = "";
    public String unitId = "";
    public boolean muted = true;
    public MBNativeAdvancedHandler handler;
    public final NativeAdvancedAdListener adListener = new NativeAdvancedAdListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds ids) {
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(handler.getAdViewGroup());
            TextView close = new TextView(activity);
            close.setText("×");
            close.setOnClickListener(new CloseClickListener2(MintegralNativeLoader.this));
            frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            callback.onAdLoaded(frame);
        }

        @Override
        public void onLoadFailed(MBridgeIds ids, String message) {
            fail(message);
        }

        @Override
        public void onLogImpression(MBridgeIds ids) {
            callback.onAdShow(AdInfoFactory.create(null, slotId));
        }

        @Override
        public void onClick(MBridgeIds ids) {
            callback.onAdClick();
        }

        @Override
        public void onClose(MBridgeIds ids) {
            callback.onAdClose();
        }
    };

    @Override
    public void loadAd(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        placementId = config.placementId;
        unitId = config.posId;
        SdkInitializer.initMintegral(activity, config.appId, config.appKey, new ExpressSizeCallback(this, activity));
        Constant.addFragmentListener(activity, new LifeCycleListener(this));
    }

    @Override
    public void destroyAd() {
        try {
            if (handler != null) {
                handler.release();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }
}
