// Stand-in for the yk ad SDK's Mintegral reward adapter.
package adapter;

import android.app.Activity;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardVideoListener;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdEventCallback;
import ads.util.AdInfoFactory;

public class MintegralRewardAdapter extends AdAdapterBase {
    public AdEventCallback callback;
    public String appId = "";
    public String unitId = "";
    public MBRewardVideoHandler rewardVideo;
    public final RewardVideoListener listener = new RewardVideoListener() {
        @Override
        public void onVideoLoadSuccess(MBridgeIds ids) {
            callback.onAdVideoCache();
        }

        @Override
        public void onVideoLoadFail(MBridgeIds ids, String message) {
            reportError(message);
        }

        @Override
        public void onAdShow(MBridgeIds ids) {
            callback.onAdShow(AdInfoFactory.create(null, slotId));
        }

        @Override
        public void onVideoComplete(MBridgeIds ids) {
            callback.onAdVideoComplete();
        }

        @Override
        public void onAdClose(MBridgeIds ids, boolean rewarded) {
            if (rewarded) {
                callback.onReward("");
            }
            callback.onAdClose();
        }
    };

    @Override
    public void load(Activity activity, int adType, AdEventCallback callback) {
        this.callback = callback;
        appId = config.appId;
        unitId = config.placementId;
        SdkInitializer.initMintegral(activity, appId, config.appKey, new MintegralLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (rewardVideo == null) {
            reportError("Mintegral reward video is null");
            return;
        }
        rewardVideo.show();
    }
}
