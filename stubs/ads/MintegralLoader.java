// Stand-in for the yk ad SDK's own-creative interstitial loader state (0 loading, 1 ready, 2 failed) with
package ads;

import android.os.Handler;
import android.os.Looper;

import ad.loader.AdCallback;

public abstract class MintegralLoader extends AdInitCallback {
    public AdCallback callback;
    public String adId = "";
    public int state;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    public static void cancelTimeout(MintegralLoader loader) {
        loader.timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void loadFailed(String msg) {
        synchronized (this) {
            state = 2;
        }
        fail(msg);
    }

    @Override
    public void onReady() {
        synchronized (this) {
            state = 1;
        }
        if (callback != null) {
            callback.onAdLoaded();
        }
    }
}
