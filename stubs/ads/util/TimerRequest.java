// Stand-in for the yk ad SDK's preload-timer request.
package ads.util;

import com.yk.e.util.MainPreloadService;

import org.json.JSONArray;

public class TimerRequest {
    public final AdManager manager;
    public final JSONArray adIds;
    public final String url;
    public final MainPreloadService service;
    public final PreloadTimerCallback callback;

    public TimerRequest(AdManager manager, JSONArray adIds, String url, MainPreloadService service, PreloadTimerCallback callback) {
        this.manager = manager;
        this.adIds = adIds;
        this.url = url;
        this.service = service;
        this.callback = callback;
    }
}
