/*
 * Loads a native ad after starting the SDK on the UI thread, and in parallel schedules a timeout
 * check. Any error is reported at most once.
 */
package app.nativead;

import android.app.Activity;
import android.os.Handler;

import com.inmobi.ads.InMobiNative;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

import java.util.ArrayList;

public final class InMobiAdapter extends NativeAdAdapter {
    /**
     * Holds each InMobiNative created by InMobiNativeCallback after its load is started.
     */
    public final ArrayList<InMobiNative> pendingAds = new ArrayList<>();
    public AdCallback listener;
    public Activity activity;

    public String appId = "";
    public long timeoutMillis;
    /**
     * isFailed makes reportError take effect only once. DelayedTimeoutTask reads isLoaded.
     */
    public boolean isLoaded = false, isFailed = false;
    public final String tag = "";

    @Override
    public void loadAd(Activity activity, AdCallback listener) {
        this.activity = activity;
        this.listener = listener;
        try {
            appId = adConfig.appId;
            // The posId string is parsed as a long. InMobiNativeCallback later passes this value
            // to the InMobiNative constructor. If posId is not numeric, the parse throws, so
            // neither the load nor the timeout is scheduled.
            timeoutMillis = Long.parseLong(adConfig.posId);
            activity.runOnUiThread(new LoadRunnable(this, activity));
            // new Handler() binds to the calling thread's Looper, so loadAd must run on a thread
            // that has one.
            Handler handler = new Handler();
            handler.postDelayed(new DelayedTimeoutTask(this), timeout);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleLoadException(e);
        }

    }

    @Override
    public void reportError(String e) {
        // Only the first error is forwarded. For example, if init fails and the timeout fires
        // later, only the init message is reported.
        if (isFailed) {
            return;
        }
        isFailed = true;
        super.reportError(e);
    }
}
