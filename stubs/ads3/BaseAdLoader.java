// Stand-in for the yk ad SDK's express native adapter base.
package ads3;

import android.app.Activity;

import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

import config.AdConfig3;
import loader.SplashAdapterBase;

public abstract class BaseAdLoader {
    public AdConfig3 adConfig;
    public String adData = "";
    public long loadTimeout;
    public IComCallback hostCallback;

    public abstract void load(Activity activity, int width, int height, SplashAdapterBase callback);

    public void fail(String msg) {
        AdLog.d(getClass().getSimpleName() + " failed: " + msg);
        if (hostCallback != null) {
            hostCallback.onFailed(-1, msg);
        }
    }

    public void onError(String msg) {
        fail(msg);
    }

    public void onLoadException(Exception e) {
        fail(e.getMessage());
    }

    public void onException(Exception e) {
        fail(e.getMessage());
    }
}
