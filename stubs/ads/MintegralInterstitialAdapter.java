// Stand-in for the yk ad SDK's Mintegral interstitial adapter.
package ads;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdCallback;
import ads.util.AdInfoFactory;

public class MintegralInterstitialAdapter extends AdInitCallback {
    public AdCallback callback;
    public String placementId = "";
    public String unitId = "";
    public boolean videoMuted;
    public MBNewInterstitialHandler handler;
    public final NewInterstitialListener videoListener = new NewInterstitialListener() {
        @Override
        public void onResourceLoadSuccess(MBridgeIds ids) {
            callback.onAdLoaded();
        }

        @Override
        public void onResourceLoadFail(MBridgeIds ids, String message) {
            fail(message);
        }

        @Override
        public void onAdShow(MBridgeIds ids) {
            callback.onAdShow(AdInfoFactory.create(null, info));
        }

        @Override
        public void onAdClose(MBridgeIds ids) {
            callback.onAdClose();
        }
    };

    @Override
    public void load(Activity activity, AdCallback callback) {
        this.callback = callback;
        placementId = config.posId;
        unitId = config.placementId;
        SdkInitializer.initMintegral(activity, config.appId, config.appKey, new MintegralLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (handler == null) {
            fail("Mintegral interstitial is null");
            return;
        }
        handler.show();
    }
}
