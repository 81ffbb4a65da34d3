/*
 * Handler callback that takes an advertising ID from message.obj and falls back to a default ID
 * when its text is empty. It then saves the ID locally under "DeviceGPADID" and passes it to the
 * listener.
 */
package ads.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.yk.e.util.AdLog;
import com.yk.e.util.LocalSaveUtil;

public final class GpAdIdHandlerCallback implements Handler.Callback {
    public final AdIdHolder holder;

    public GpAdIdHandlerCallback(AdIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean handleMessage(Message message) {
        AdIdCallbackHolder callbackHolder = holder.callbackHolder;
        if (callbackHolder != null) {
            String adId = String.valueOf(message.obj);
            AdLog.i("gpAdid " + adId);
            if (TextUtils.isEmpty(adId)) {
                adId = AdIdProvider.getDefaultAdId();
            }
            LocalSaveUtil.put(callbackHolder.context, "DeviceGPADID", adId);
            callbackHolder.listener.onAdIdLoaded(adId);
        }
        // Returning false lets the Handler go on to run its own handleMessage after this callback.
        return false;
    }
}
