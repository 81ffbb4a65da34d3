// Stand-in for the yk ad SDK's Bigo reward init callback: requests the reward video once Bigo is up.
package adapter;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

public class AdTaskHolder implements IComCallback {
    public final BigoRewardAdapter owner;

    public AdTaskHolder(BigoRewardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        RewardVideoAdRequest request = new RewardVideoAdRequest.Builder().withSlotId(owner.adUnitId).build();
        new RewardVideoAdLoader.Builder().withAdLoadListener(owner.listener).build().loadAd(request);
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.reportError(msg);
    }
}
