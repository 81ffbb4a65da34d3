/*
 * Loads an InMobi native ad. loadAd parses the numeric placement id, runs SDK initialization on
 * the UI thread through InitRunnable, and schedules LoadTimeoutTask after timeout milliseconds.
 * The loaded and failed flags tie these together: the timeout fails the load only while loaded is
 * false, and fail reports at most once.
 */
package ad.nativeads;

import android.app.Activity;
import android.os.Handler;

import com.inmobi.ads.InMobiNative;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

import ads.util.AdTracker;

import config.AdConfig3;

import render.InMobiNativeAdHolder;

import java.util.ArrayList;

public final class InMobiNativeLoader extends BaseNativeLoader {
    public final String extraParam = "";
    public final ArrayList nativeAds = new ArrayList();
    public boolean loaded = false, failed = false;
    public final NativeCloseClickListener timeoutTask;
    public String appId = "";
    public long numericPosId = 0L;

    public InMobiNativeAdHolder holder;
    public Activity activity;

    public AdCallback callback;

    {
        timeoutTask = new NativeCloseClickListener(this);
    }

    @Override
    public final void loadAd(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        try {
            AdConfig3 adConfig3 = config;
            appId = adConfig3.appId;
            // A non-numeric posId throws NumberFormatException here, before any init or timer is
            // started, and goes to onLoadException.
            numericPosId = Long.parseLong(adConfig3.posId);
            activity.runOnUiThread(new InitRunnable(this, activity));
            // The no-argument Handler binds to the calling thread's looper; on a thread without
            // one it throws, which the catch below handles.
            new Handler().postDelayed(new LoadTimeoutTask(this), timeout);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onLoadException(e);
        }
    }

    @Override
    public final void destroyAd() {
        try {
            // 销毁所有广告资源
            if (holder != null) {
                AdTracker.track(holder.ad);
                // get(0) on an empty list throws and is caught and logged; the native ad is
                // destroyed only once a holder exists.
                if (nativeAds.get(0) != null) {
                    InMobiNative nativeAd = (InMobiNative) nativeAds.get(0);
                    nativeAd.destroy();
                }
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final void fail(String error) {
        // Keeps a second failure, such as the timeout firing after an SDK error, from being
        // reported again.
        if (failed) {
            return;
        }
        failed = true;
        super.fail(error);
    }
}
