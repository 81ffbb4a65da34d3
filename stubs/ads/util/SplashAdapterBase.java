// Stand-in for the yk ad SDK's preload-timer request runner.
package ads.util;

import com.yk.e.util.MainPreloadService;

public class SplashAdapterBase {
    public final MainPreloadService service;
    public final TimerRequest request;

    public SplashAdapterBase(MainPreloadService service, TimerRequest request) {
        this.service = service;
        this.request = request;
    }
}
