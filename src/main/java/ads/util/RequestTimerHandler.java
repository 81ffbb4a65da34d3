/*
 * Handler callback that signs a timer request body and posts it over the network, routing the
 * reply to a TimerResponseListener for the same request.
 */
package ads.util;

import android.os.Handler;
import android.os.Message;

import com.yk.e.net.TaskThreadPool;
import com.yk.e.util.AdLog;
import com.yk.e.util.StringUtil;

import org.json.JSONObject;

/**
 * RequestTimerHandler - 定时请求处理器
 */
public final class RequestTimerHandler implements Handler.Callback {

    public final SplashAdapterBase request;

    public RequestTimerHandler(SplashAdapterBase request) {
        this.request = request;
    }

    @Override
    public final boolean handleMessage(Message message) {

        TimerRequest splashRequest = this.request.request;
        Object[] params = {message.obj};
        splashRequest.getClass();

        // message.obj must be a JSONObject; the cast sits outside the try, so any other type
        // throws out of handleMessage instead of reaching onFailed.
        JSONObject requestData = (JSONObject) params[0];
        try {

            requestData.put("adids", splashRequest.adIds.toString());

            String appKey = splashRequest.manager.appKey;
            splashRequest.manager.getClass();
            // The signed string is appKey + sign content + salt, so for "k", "c" and "s" the MD5
            // is taken of "kcs". adids is added before this, so it is covered, and sign is added
            // after, so it is not part of its own input.
            String signData = appKey + AdManager.buildSignContent(requestData) + AdManager.signSalt;
            requestData.put("sign", StringUtil.encryptToMD5(signData));

            TaskThreadPool.connect(splashRequest.url, requestData, new TimerResponseListener(splashRequest));

        } catch (Exception e) {

            String errorMsg = "reqTimer error, msg = " + e.getMessage();
            AdLog.ad(errorMsg);
            AdLog.e(errorMsg, e);

            splashRequest.callback.onFailed(-1, errorMsg);
        }

        return false;
    }
}
