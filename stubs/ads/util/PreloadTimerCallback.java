// Stand-in for the yk ad SDK's preload-timer result callback.
package ads.util;

import com.yk.e.util.MainPreloadService;

public class PreloadTimerCallback {
    public final MainPreloadService service;
    public final MainPreloadService context;

    public PreloadTimerCallback(MainPreloadService service, MainPreloadService context) {
        this.service = service;
        this.context = context;
    }

    public void onFailed(int code, String msg) {
        MainPreloadService.log("reqTimer failed " + code + ": " + msg);
    }
}
