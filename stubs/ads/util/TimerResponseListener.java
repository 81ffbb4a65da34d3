// Stand-in for the yk ad SDK's preload-timer response.
package ads.util;

import com.yk.e.net.TaskThreadPool;
import com.yk.e.util.MainPreloadService;

public class TimerResponseListener implements TaskThreadPool.IHttpCallback {
    public final TimerRequest request;

    public TimerResponseListener(TimerRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(String body) {
        MainPreloadService.log("reqTimer ok " + body);
    }

    @Override
    public void onFailed(int code, String msg) {
        request.callback.onFailed(code, msg);
    }
}
