// Stand-in for the yk ad SDK's Mintegral splash adapter.
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.yk.e.util.Constant;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdEventListener;

public class MintegralAdController extends FullScreenAdapterBase {
    public AdEventListener listener;
    public ViewGroup container;
    public String placementId = "";
    public String unitId = "";
    public long loadTimeout;
    public MBSplashHandler splashHandler;
    public final MintegralSplashCallback showListener = new MintegralSplashCallback(this);
    public final MBSplashLoadListener loadListener = new MBSplashLoadListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds ids, int reqType) {
            listener.onAdLoaded();
        }

        @Override
        public void onLoadFailed(MBridgeIds ids, String message, int reqType) {
            fail(message);
        }
    };

    @Override
    public void load(Activity activity, ViewGroup container, AdEventListener listener) {
        this.container = container;
        this.listener = listener;
        placementId = adConfig.posId;
        unitId = adConfig.unitId;
        loadTimeout = Long.parseLong(adConfig.timeout);
        SdkInitializer.initMintegral(activity, adConfig.appId, adConfig.appKey, new MBSplashCallback(this, activity));
        Constant.addFragmentListener(activity, new MBSplashLifeListener(this));
    }

    @Override
    public void show() {
        if (splashHandler == null || !splashHandler.isReady()) {
            notifyError("Mintegral splash is not ready");
            return;
        }
        splashHandler.show(container);
    }
}
