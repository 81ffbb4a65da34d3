/*
 * Collects the header values into a map and writes each onto a copy of the outgoing request. It
 * then adds a sign header: SignUtils output over that same map, upper-cased.
 */
package vi;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.text.AppConstants;
import app.text.AppContext2;
import app.text.PreferenceStore;
import app.util.DeviceUtils;
import ve.cli.util.AppPrefs;
import ve.cli.util.SignUtils;

/**
 * Adds the app's header set to every API request, signed over all of them.
 */
public class HeaderInterceptor implements Interceptor {
    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("app-id", AppConstants.APP_ID);
        headers.put("package-name", context.getPackageName());
        headers.put("version", "1008");
        headers.put("sys-platform", "2");
        headers.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
        headers.put("mobmodel", Build.MODEL);
        headers.put("sysrelease", Build.VERSION.RELEASE);
        headers.put("device-id", DeviceUtils.getDeviceId(context));
        headers.put("gaid", PreferenceStore.getInstance(context).getString("key_gaid", ""));
        headers.put("channel-code", SignUtils.getChannelCode(context));
        // Whole seconds, taken fresh on every request; 12345678 ms gives 12345.
        headers.put("cur-time", "" + System.currentTimeMillis() / 1000L);
        headers.put("token", AppPrefs.getUserToken());
        headers.put("is-vvv", AppContext2.isVvvEnabled() ? "1" : "0");
        headers.put("is-language", AppContext2.getLanguage());
        headers.put("is-display", AppContext2.getDisplay());
        headers.put("app-language", AppPrefs.getAppLanguage());
        headers.put("en-al", AppPrefs.getShow18() + "");
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // OkHttp rejects null header values, so nulls are sent as empty strings. The map given
            // to createSign still holds the null.
            builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        // The signature is computed after the map is complete; header() replaces any sign header
        // already on the request.
        builder.header("sign", SignUtils.createSign(headers).toUpperCase());
        return chain.proceed(builder.build());
    }
}
