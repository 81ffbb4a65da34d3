// Stand-in for Unity Ads' SCAR interstitial ad.
package adformats;

import android.content.Context;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.g_2;

import ads.request.AdRequestFactory;

public class InterstitialAd extends ScarAd {
    private final g_2 listener;

    public InterstitialAd(Context context, AdRequestFactory factory, ib.c_2 placement, c_2 errorHandler, g_2 listener) {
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
    }

    @Override
    void onClosed() {
        listener.onAdClosed();
    }
}
