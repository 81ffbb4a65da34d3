// Stand-in for the yk ad SDK's TopOn reward adapter: initialises TopOn, loads and shows its reward video.
package adapter;

import android.app.Activity;

import com.brilano.sdk.rewardvideo.api.ATRewardVideoAd;
import com.yk.e.inf.IComCallback;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdEventCallback;

public class TopOnRewardAdapter extends AdAdapterBase {
    public AdEventCallback callback;
    public ATRewardVideoAd rewardAd;
    public Activity activity;

    @Override
    public void load(Activity activity, int adType, AdEventCallback callback) {
        this.activity = activity;
        this.callback = callback;
        SdkInitializer.initTopOn(activity, config.appId, config.appKey, new IComCallback() {
            @Override
            public void onSuccess() {
                rewardAd = new ATRewardVideoAd(activity, config.placementId);
                rewardAd.setAdListener(new TopOnRewardListener(TopOnRewardAdapter.this));
                rewardAd.load();
            }

            @Override
            public void onFailed(int code, String msg) {
                reportError(msg);
            }
        });
    }

    @Override
    public void show() {
        if (rewardAd == null || !rewardAd.isAdReady()) {
            reportError("TopOn reward ad is not ready");
            return;
        }
        rewardAd.show(activity);
    }
}
