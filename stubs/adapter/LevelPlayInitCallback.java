// Stand-in for the yk ad SDK's LevelPlay reward init callback: loads the rewarded ad once LevelPlay is up.
package adapter;

import com.yk.e.inf.IComCallback;

public class LevelPlayInitCallback implements IComCallback {
    public final LevelPlayRewardAdapter owner;

    public LevelPlayInitCallback(LevelPlayRewardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.rewardedAd.loadAd();
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.reportError(msg);
    }
}
