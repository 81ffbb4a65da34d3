/*
 * Starts an InMobi native load. load records the activity and listener, reads the app id, parses
 * the placement id as a number, posts an InMobiLoadRunnable on the UI thread and schedules a
 * LoadTimeoutTask after timeoutMs. The finished flag is shared with the listener: once the first
 * failure sets it, later failures and late load results are dropped.
 */
package ads.loader;

import android.app.Activity;
import android.os.Handler;

import com.yk.e.util.AdLog;

import config.AdSourceConfig;
import ad.loader.AdListener;

import java.util.ArrayList;

public final class InMobiNativeLoader extends NativeAdLoaderBase {
    public Activity activity;
    public AdListener listener;
    public final String unitId;
    public long timeout;
    public final ArrayList ads = new ArrayList();
    public boolean loaded = false;
    public boolean finished = false;
    public String appId;

    public InMobiNativeLoader() {
        this.unitId = "";
        this.appId = "";
        this.timeout = 0;
    }

    @Override
    public final void load(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;

        try {
            AdSourceConfig info = this.config;
            this.appId = info.appId;
            // posId must be a numeric string; anything else throws NumberFormatException, which is
            // logged and reported, and neither the runnable nor the timeout is posted.
            this.timeout = Long.parseLong(info.posId);
            activity.runOnUiThread(new InMobiLoadRunnable(this, activity));
            (new Handler()).postDelayed(new LoadTimeoutTask(this), this.timeoutMs);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            reportException(e);
        }
    }

    @Override
    public final void fail(String message) {
        // Report a failure only once
        if (this.finished) {
            return;
        }

        this.finished = true;
        super.fail(message);
    }
}
