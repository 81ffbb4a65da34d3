/*
 * Periodic java.util.Timer task that builds a timer request from the ad ids cached on disk and
 * starts it on a new thread, reporting through a PreloadTimerCallback.
 */
package ads.util;

import com.yk.e.util.Constant;
import com.yk.e.util.CoreUtils;
import com.yk.e.util.MainPreloadService;

import java.util.TimerTask;

import org.json.JSONArray;

/**
 * RequestTimerTask - 定时请求任务
 */
public final class RequestTimerTask extends TimerTask {

    public final MainPreloadService service;
    public final MainPreloadService context;

    public RequestTimerTask(MainPreloadService service, MainPreloadService context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
        MainPreloadService.log("preloadTimer reqTimer");
        
        // The two fields are read crosswise: the callback gets this.service then this.context,
        // while the request and adapter both use this.context.
        MainPreloadService context = this.service;
        MainPreloadService service = this.context;
        
        AdManager adManager = AdManager.getInstance();
        String timerKey = Constant.ReqTimer;
        // Ad ids are reread from the local cache file on every run, so each tick sends the current
        // cached list.
        JSONArray localAdIds = CoreUtils.getCacheFileAdsidJSArray(service);
        
        PreloadTimerCallback callback = new PreloadTimerCallback(context, service);
        adManager.getClass();
        
        TimerRequest request = new TimerRequest(adManager, localAdIds, timerKey, service, callback);
        SplashAdapterBase splashRequest = new SplashAdapterBase(service, request);
        
        new Thread(new TimerRequestRunnable(splashRequest)).start();
    }
}
