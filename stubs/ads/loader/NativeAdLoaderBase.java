// Stand-in for the yk ad SDK's native adapter base of the feed loaders.
package ads.loader;

import android.app.Activity;

import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

import ad.loader.AdListener;
import config.AdSourceConfig;

public abstract class NativeAdLoaderBase {
    public AdSourceConfig config;
    public String placementId = "";
    public String adType = "";
    public int adWidth;
    public int adHeight;
    public long timeoutMs;
    public Object extra;
    public Object platformInfo;
    public IComCallback hostCallback;

    public abstract void load(Activity activity, AdListener listener);

    public void fail(String msg) {
        AdLog.d(getClass().getSimpleName() + " failed: " + msg);
        if (hostCallback != null) {
            hostCallback.onFailed(-1, msg);
        }
    }

    public void onInitError(String msg) {
        fail(msg);
    }

    public void reportException(Exception e) {
        fail(e.getMessage());
    }

    public void handleException(Exception e) {
        fail(e.getMessage());
    }

    public void bindInfo(Object platformInfo) {
        this.platformInfo = platformInfo;
    }

    public boolean isExpired() {
        return false;
    }
}
