// Stand-in for the yk ad SDK's Mintegral express native adapter.
package ads3;

import android.app.Activity;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.e.util.Constant;
import com.yk.sdk.init.SdkInitializer;

import ads.util.AdInfoFactory;
import loader.SplashAdapterBase;

public class MintegralLoader extends BaseAdLoader {
    public Activity activity;
    public SplashAdapterBase callback;
    public String placementId = "";
    public String unitId = "";
    public int expressWidth;
    public int expressHeight;
    public MBNativeAdvancedHandler handler;
    public final NativeAdvancedAdListener adListener = new NativeAdvancedAdListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds ids) {
            callback.onAdLoaded(handler.getAdViewGroup());
        }

        @Override
        public void onLoadFailed(MBridgeIds ids, String message) {
            fail(message);
        }

        @Override
        public void onLogImpression(MBridgeIds ids) {
            callback.onAdShow(AdInfoFactory.create(null, adData));
        }

        @Override
        public void onClick(MBridgeIds ids) {
            callback.onAdClick();
        }

        @Override
        public void onClose(MBridgeIds ids) {
        }
    };

    @Override
    public void load(Activity activity, int width, int height, SplashAdapterBase callback) {
        this.activity = activity;
        this.callback = callback;
        expressWidth = width;
        expressHeight = height;
        placementId = adConfig.posId;
        unitId = adConfig.placementId;
        SdkInitializer.initMintegral(activity, adConfig.appId, adConfig.appKey, new MintegralCallback(this, activity));
        Constant.addFragmentListener(activity, new MintegralLifeListener(this));
    }
}
