/*
 * Fetches the device advertising ID and hands it to the holder's deliverAdId along with the
 * listener, or an empty string on any failure. It works with a timeout task posted on the same
 * handler. However run ends, the finally block cancels that timeout, so its empty-string fallback
 * does not follow a finished fetch.
 */
package ads.util;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.yk.e.util.AdLog;

import java.io.IOException;

/**
 * AdID 获取任务
 */
public final class AdIdFetchTask implements Runnable {

    public final AdIdHolder callback;
    public final Context context;
    public final AdIdCallbackHolder listener;
    public final Handler handler;
    public final AdIdTimeoutTask timeoutTask;

    public AdIdFetchTask(AdIdHolder callback, Context context, AdIdCallbackHolder listener,
                         Handler handler, AdIdTimeoutTask timeoutTask) {
        this.callback = callback;
        this.context = context;
        this.listener = listener;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void run() {

        try {

            // This is a blocking Play services call that throws IllegalStateException when invoked
            // on the main thread, so run must execute on a worker thread.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            String adId = adInfo.getId();
            this.callback.deliverAdId(adId, this.listener);

        } catch (IllegalStateException e) {
            AdLog.e(e.getMessage(), e);
            this.callback.deliverAdId("", this.listener);
        } catch (GooglePlayServicesRepairableException e) {
            AdLog.e(e.getMessage(), e);
            this.callback.deliverAdId("", this.listener);
        } catch (IOException e) {
            AdLog.e(e.getMessage(), e);
            this.callback.deliverAdId("", this.listener);
        } catch (GooglePlayServicesNotAvailableException e) {
            AdLog.e(e.getMessage(), e);
            this.callback.deliverAdId("", this.listener);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            this.callback.deliverAdId("", this.listener);
        } finally {
            this.handler.removeCallbacks(this.timeoutTask);
        }
    }
}
