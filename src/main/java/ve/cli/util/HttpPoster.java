/*
 * Posts form-encoded text over HttpURLConnection on one background thread and reports the result
 * on the main thread. Requests run one at a time in submission order. The callback gets the body
 * of a 200 response as a UTF-8 string, or the exception for any other status or failure.
 */
package ve.cli.util;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpPoster {
    /**
     * Both methods are called on the main looper through mainHandler.
     */
    public interface ResponseCallback {
        void onSuccess(String response);
        void onError(Exception e);
    }

    /**
     * A single worker per poster, so posts queue behind one another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(final String targetUrl, final String postData, final ResponseCallback callback) {
        executor.execute(() -> sendPost(targetUrl, postData, callback));
    }

    private void sendPost(String targetUrl, String postData, ResponseCallback callback) {
        try {
            URL url = new URL(targetUrl);
            boolean loopback = "127.0.0.1".equals(url.getHost());
            HttpURLConnection conn = (HttpURLConnection) (loopback ? url.openConnection(Proxy.NO_PROXY) : url.openConnection());
            if (loopback) conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // 15 seconds to connect, and 15 seconds for each read.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            try (OutputStream os = conn.getOutputStream()) {
                // postData is sent as given, so the caller must URL-encode it to match the content
                // type. A null postData throws here and reaches onError.
                byte[] input = postData.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                os.write(input);
            }

            int status = conn.getResponseCode();
            // Only status 200 counts as success; other 2xx codes such as 204 go to onError.
            if (status == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();

                // Always decoded as UTF-8; any charset in the response headers is not used.
                String contentEncoding = "UTF-8";

                int contentLength = conn.getContentLength();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] bytes = new byte[4096];
                int hasRead;
                while ((hasRead = inputStream.read(bytes)) != -1) {
                    stream.write(bytes, 0, hasRead);
                    // Stops once Content-Length bytes are buffered. With an unknown length (-1) it
                    // reads to the end of the stream.
                    if (contentLength > 0 && stream.size() >= contentLength) {
                        break;
                    }
                }

                inputStream.close();
                String responseBody = stream.toString(contentEncoding);
                mainHandler.post(() -> callback.onSuccess(responseBody));
            } else {
                // Thrown inside the try so it reaches the same onError path as network failures.
                throw new IOException("HTTP error code: " + status);
            }

        } catch (Exception e) {
            mainHandler.post(() -> callback.onError(e));
        }
    }

    /**
     * Reads the stream as text in the default charset, ending each line with '\n', and always
     * closes it. A read error returns whatever was read up to that point.
     */
    private String readStream(InputStream in) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
