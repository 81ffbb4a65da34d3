// Stand-in for Unity Ads' SCAR rewarded ad: the reward comes when the 3 s "video" ends; closing earlier skips it.
package adformats;

import android.content.Context;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.h_2;

import ads.request.AdRequestFactory;
import standin.AdStandIn;

public class RewardedAd extends ScarAd {
    private final h_2 listener;

    public RewardedAd(Context context, AdRequestFactory factory, ib.c_2 placement, c_2 errorHandler, h_2 listener) {
        super(context, factory, placement, errorHandler);
        this.listener = listener;
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded();
    }

    @Override
    void onFailed(int code, String message) {
        listener.onAdFailedToLoad(code, message);
    }

    @Override
    void onOpened() {
        listener.onAdOpened();
        android.view.View view = shown;
        AdStandIn.postDelayed(() -> {
            if (view.getParent() != null) {
                listener.onUserEarnedReward();
            }
        }, 3000);
    }

    @Override
    void onClosed() {
        listener.onAdClosed();
    }
}
