// Stand-in for the yk ad SDK's GAID fetch.
package ads.util;

import android.os.Handler;
import android.os.Looper;

public class AdIdHolder {
    public AdIdCallbackHolder callbackHolder;
    private final Handler handler = new Handler(Looper.getMainLooper(), new GpAdIdHandlerCallback(this));
    private boolean delivered;

    public void deliverAdId(String adId, AdIdCallbackHolder holder) {
        synchronized (this) {
            if (delivered) {
                return;
            }
            delivered = true;
            callbackHolder = holder;
        }
        handler.obtainMessage(0, adId).sendToTarget();
    }
}
