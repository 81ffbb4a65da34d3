// Stand-in for the yk ad SDK's HTTP pool: POSTs the JSON on a background thread.
package com.yk.e.net;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskThreadPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public interface IHttpCallback {
        void onSuccess(String body);

        void onFailed(int code, String msg);
    }

    public static void connect(String url, JSONObject json, IHttpCallback callback) {
        POOL.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    callback.onFailed(code, "http " + code);
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                }
                callback.onSuccess(body.toString("UTF-8"));
            } catch (Exception e) {
                callback.onFailed(-1, String.valueOf(e.getMessage()));
            }
        });
    }
}
