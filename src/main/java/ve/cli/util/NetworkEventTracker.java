/*
 * A process-wide singleton that makes random trace ids and writes one warning log line for each
 * failed request. It keeps no state, so failures are only logged, never stored or sent.
 */
package ve.cli.util;

import android.util.Log;

import java.util.UUID;

/**
 * Logs failed requests reported by NetworkErrorInterceptor.
 */
public class NetworkEventTracker {
    private static final String TAG = "NetworkEventTracker";
    private static final NetworkEventTracker INSTANCE = new NetworkEventTracker();

    public static NetworkEventTracker getInstance() {
        return INSTANCE;
    }

    public String generateTraceId() {
        // A random UUID in its dashed 36-character form.
        return UUID.randomUUID().toString();
    }

    public void reportFailure(String traceId, String method, String domain, String path, String errorType,
                              int code, long durationMs, String message) {
        // Domain and path are joined with no separator, so the path should start with "/"; the
        // duration gets an "ms" suffix.
        Log.w(TAG, traceId + " " + method + " " + domain + path + " " + errorType + " " + code + " "
                + durationMs + "ms " + message);
    }
}
