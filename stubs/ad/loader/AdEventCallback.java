// Stand-in for the yk ad SDK's reward adapter callback (the host overrides the events it handles).
package ad.loader;

import android.os.Handler;
import android.os.Looper;

import com.yk.e.object.AdInfo;

import ad.ui.VideoAdListener;

public class AdEventCallback {
    public final AdErrorHandler handler = new AdErrorHandler();
    public VideoAdListener videoListener;

    public void onAdVideoCache() {
        new Handler(Looper.getMainLooper()).post(new VideoCacheNotifier(this));
    }

    public void onAdShow(AdInfo info) {
    }

    public void onAdClick() {
    }

    public void onAdClose() {
    }

    public void onAdVideoComplete() {
    }

    public void onReward(String reward) {
    }
}
