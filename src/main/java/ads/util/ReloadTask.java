/*
 * Re-issues a timer request by copying every field of the request behind an earlier response
 * listener into a new TimerRequest, then running it on a fresh thread.
 */
package ads.util;

import com.yk.e.util.MainPreloadService;

import org.json.JSONArray;

/**
 * ReloadTask - "重新加载"操作
 */
public final class ReloadTask extends BigoNativeSlot {

    public final TimerResponseListener source;

    public ReloadTask(TimerResponseListener source) {
        this.source = source;
    }

    @Override
    public final void execute() {

        TimerRequest sourceRequest = this.source.request;

        AdManager adManager = sourceRequest.manager;
        MainPreloadService context = sourceRequest.service;
        String timerKey = sourceRequest.url;
        JSONArray adIds = sourceRequest.adIds;
        PreloadTimerCallback callback = sourceRequest.callback;

        // Throws NullPointerException here if the manager is null, before any request is built.
        adManager.getClass();
        TimerRequest request = new TimerRequest(adManager, adIds, timerKey, context, callback);

        SplashAdapterBase splashRequest = new SplashAdapterBase(context, request);
        new Thread(new TimerRequestRunnable(splashRequest)).start();
    }
}
