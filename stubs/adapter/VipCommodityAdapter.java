// Stand-in for the yk ad SDK's Pangle reward adapter: initialises Pangle, loads and shows its rewarded ad.
package adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdEventCallback;
import ads.util.AdInfoFactory;

public class VipCommodityAdapter extends AdAdapterBase {
    public AdEventCallback callback;
    public PAGRewardedAd rewardedAd;
    public Activity activity;
    public final PAGRewardedAdInteractionListener listener = new PAGRewardedAdInteractionListener() {
        @Override
        public void onAdShowed() {
            callback.onAdShow(AdInfoFactory.create(rewardedAd, slotId));
        }

        @Override
        public void onAdClicked() {
            callback.onAdClick();
        }

        @Override
        public void onAdDismissed() {
            callback.onAdClose();
        }

        @Override
        public void onUserEarnedReward() {
            callback.onAdVideoComplete();
            callback.onReward("");
        }
    };

    @Override
    public void load(Activity activity, int adType, AdEventCallback callback) {
        this.activity = activity;
        this.callback = callback;
        SdkInitializer.initPangle(activity.getApplicationContext(), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                PAGRewardedAd.loadAd(config.placement, new PAGRewardedRequest(), new PangleRewardLoadListener(VipCommodityAdapter.this));
            }

            @Override
            public void fail(int code, String message) {
                reportError(code + ", " + message);
            }
        }, config.appId);
    }

    @Override
    public void show() {
        if (rewardedAd == null) {
            reportError("Pangle reward ad is null");
            return;
        }
        rewardedAd.show(activity);
    }
}
