/*
 * Empty-string fallback for the advertising ID fetch, meant to be posted with a delay on the
 * handler that the fetch task later clears.
 */
package ads.util;

import android.os.Handler;

import com.yk.e.util.AdLog;

/**
 * AdID 获取超时回退任务
 */
public final class AdIdTimeoutTask implements Runnable {

    public final AdIdHolder callback;
    public final Handler handler;
    public final AdIdCallbackHolder listener;

    public AdIdTimeoutTask(AdIdHolder callback, Handler handler, AdIdCallbackHolder listener) {
        this.callback = callback;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Drops any further queued copies of this task so the fallback is delivered once.
        this.handler.removeCallbacks(this);
        AdLog.d("getGoogleADID time out");
        this.callback.deliverAdId("", this.listener);
    }
}
