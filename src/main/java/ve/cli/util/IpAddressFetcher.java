/*
 * Finds the device's public IP by asking a list of plain-text IP echo services in order on a new
 * background thread. The first successful reply body, trimmed, goes to onSuccess. If every service
 * fails, onError is called once. Both callbacks run on that background thread, not on the caller's
 * thread.
 */
package ve.cli.util;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IpAddressFetcher {

    public interface IpCallback {
        void onSuccess(String ip);
        void onError(String error);
    }

    public static void fetchPublicIp(IpCallback callback) {
        String[] services = {
            "https://api.ipify.org",
            "https://api4.ipify.org",
            "https://4.icanhazip.com",
            "https://ipv4.icanhazip.com",
            "https://v4.ident.me",
            "https://4.ident.me",
            "https://icanhazip.com",
            "https://checkip.amazonaws.com"
        };

        // Services are tried one after another; an exception or a non-2xx reply moves on to the
        // next URL.
        new Thread(() -> {
            for (String url : services) {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(url).build();
                    Response response = client.newCall(request).execute();

                    if (response.isSuccessful() && response.body() != null) {
                        String ip = response.body().string().trim();
                        // The body text is passed on without checking that it looks like an
                        // address.
                        callback.onSuccess(ip);
                        return;
                    }
                } catch (Exception e) {
                    // Ignore and try next service
                }
            }
            callback.onError("All services failed");
        }).start();
    }
}
