// Stand-in for the yk ad SDK's network adapter base.
package ad.loader;

import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

import config.AdConfig3;

public abstract class AdBase {
    public ads.config.AdConfig adConfig;
    public AdConfig3 config;
    /** The host's key for this placement, under the names the adapters use. */
    public String slotId = "", adSlot = "", adUnit = "", adType = "", adSource = "", adTag = "", adData = "", adInfo = "", metaInfo = "", info = "";
    public String appId = "", appKey = "";
    public Object adOptions;
    public long timeout;
    public long loadTimeoutMillis;
    public int width;
    public int height;
    public boolean showCloseButton;
    public String networkName = "";
    public double revenue;
    public Object platformInfo;
    public final Object lock = new Object();
    public boolean ready;
    public int readyCount;
    public IComCallback hostCallback;

    public void fail(String msg) {
        AdLog.d(getClass().getSimpleName() + " failed: " + msg);
        if (hostCallback != null) {
            hostCallback.onFailed(-1, msg);
        }
    }

    public void onReady() {
        if (hostCallback != null) {
            hostCallback.onSuccess();
        }
    }

    public void reportError(String msg) {
        fail(msg);
    }

    public void notifyError(String msg) {
        fail(msg);
    }

    public void onLoadError(String msg) {
        fail(msg);
    }

    public void onError(String msg) {
        fail(msg);
    }

    public void reportInitError(String msg) {
        fail(msg);
    }

    public void notifyInitError(String msg) {
        fail(msg);
    }

    public void onInitFailed(String msg) {
        fail(msg);
    }

    public void failLoad(String msg) {
        fail(msg);
    }

    public void reportError(Exception e) {
        fail(e.getMessage());
    }

    public void handleError(Exception e) {
        fail(e.getMessage());
    }

    public void handleLoadException(Exception e) {
        fail(e.getMessage());
    }

    public void onLoadException(Exception e) {
        fail(e.getMessage());
    }

    public void reportLoadError(Exception e) {
        fail(e.getMessage());
    }

    public void reportException(Exception e) {
        fail(e.getMessage());
    }

    public void onException(Exception e) {
        fail(e.getMessage());
    }

    public void handleException(Exception e) {
        fail(e.getMessage());
    }

    public void handleShowException(Exception e) {
        fail(e.getMessage());
    }

    public void onShowException(Exception e) {
        fail(e.getMessage());
    }

    public void reportShowError(Exception e) {
        fail(e.getMessage());
    }

    public void setAdInfo(Object platformInfo) {
        this.platformInfo = platformInfo;
    }

    public void recordAdInfo(Object platformInfo) {
        this.platformInfo = platformInfo;
    }

    public void recordInfo(Object platformInfo) {
        this.platformInfo = platformInfo;
    }

    public void saveAdInfo(Object platformInfo) {
        this.platformInfo = platformInfo;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void reportRevenue(double revenue) {
        this.revenue = revenue;
    }

    public boolean isDismissable() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean isExpired2() {
        return false;
    }

    public boolean isAlwaysReady() {
        return false;
    }
}
