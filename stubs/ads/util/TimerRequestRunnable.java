// Stand-in for the yk ad SDK's preload-timer request start.
package ads.util;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class TimerRequestRunnable implements Runnable {
    public final SplashAdapterBase runner;

    public TimerRequestRunnable(SplashAdapterBase runner) {
        this.runner = runner;
    }

    @Override
    public void run() {
        JSONObject body = new JSONObject();
        try {
            body.put("ts", System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        new Handler(Looper.getMainLooper(), new RequestTimerHandler(runner)).obtainMessage(0, body).sendToTarget();
    }
}
