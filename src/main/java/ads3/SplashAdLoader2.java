/*
 * Starts a splash ad load with a timeout guard. load stores the call context and reads the app id
 * and a number parsed from posId from adConfig. It then posts an ActivityRunnable to the UI thread
 * and schedules a TimeoutTask after loadTimeout. The finished flag makes fail report at most once,
 * whether the timeout or another path triggers it.
 */
package ads3;

import android.app.Activity;
import android.os.Handler;

import com.yk.e.util.AdLog;

import config.AdConfig3;

import java.util.ArrayList;

import loader.SplashAdapterBase;

public final class SplashAdLoader2 extends BaseAdLoader {

    public int slotIndex;
    public int slotType;
    public Activity activity;
    public SplashAdapterBase callback;

    public final String unitId = "";
    public String appId = "";
    public long timeoutMillis = 0;
    public boolean loaded = false;
    public boolean finished = false;
    public final ArrayList pendingAds = new ArrayList<>();

    public SplashAdLoader2() {
        new NoopVideoListener();
    }

    @Override
    public void load(Activity activity, int slotIndex, int slotType, SplashAdapterBase callback) {
        this.activity = activity;
        this.callback = callback;
        this.slotIndex = slotIndex;
        this.slotType = slotType;

        try {
            AdConfig3 config = adConfig;
            appId = config.appId;
            // A posId that is not a decimal long throws NumberFormatException, which goes to
            // onLoadException before anything is posted or scheduled.
            timeoutMillis = Long.parseLong(config.posId);

            activity.runOnUiThread(new ActivityRunnable(this, activity));
            new Handler().postDelayed(new TimeoutTask(this), loadTimeout);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onLoadException(e);
        }
    }

    @Override
    public void fail(String msg) {
        if (finished) return;
        finished = true;
        super.fail(msg);
    }
}
