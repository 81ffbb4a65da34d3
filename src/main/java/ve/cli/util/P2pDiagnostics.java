/*
 * Keeps one snapshot of the latest HTTP outcome from a media3 data source, either an error or a
 * response, and renders it as a one-line bracketed summary. Each record call overwrites every
 * field, so describe reports only the most recent event. All access is synchronized on the class.
 * A recordedAt of 0 marks the empty state that reset restores.
 */
package ve.cli.util;

import java.util.List;
import java.util.Map;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class P2pDiagnostics {
    public static final String LOCALHOST = "127.0.0.1";

    private static String requestUrl = "";
    /**
     * -1 means no status code is known, and describe prints the code only when it is positive.
     */
    private static int responseCode = -1;
    private static String errorType = "";
    private static String errorMessage = "";
    private static String responseHeaders = "";
    private static long recordedAt;

    /**
     * These prefixes are lower-case, and header names are lower-cased before comparison, so
     * "X-Cache-Status" matches "x-cache".
     */
    private static final String[] diagHeaderPrefixes =
            new String[]{"x-p2p", "x-cache", "x-origin", "x-upstream", "x-error", "x-source"};

    private P2pDiagnostics() {
    }

    public static synchronized void reset() {
        requestUrl = "";
        responseCode = -1;
        errorType = "";
        errorMessage = "";
        responseHeaders = "";
        recordedAt = 0;
    }

    public static synchronized void recordError(
            DataSpec dataSpec,
            HttpDataSource.HttpDataSourceException error) {
        requestUrl = dataSpec != null && dataSpec.uri != null ? dataSpec.uri.toString() : "";
        errorType = error != null ? error.getClass().getSimpleName() : "Unknown";
        errorMessage = error != null && error.getMessage() != null ? error.getMessage() : "";
        recordedAt = System.currentTimeMillis();
        // Only an invalid-response-code error carries a status code and headers. Other errors
        // clear both, so values from an earlier response do not carry into this record.
        if (error instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException icx = (HttpDataSource.InvalidResponseCodeException) error;
            responseCode = icx.responseCode;
            responseHeaders = formatHeaders(icx.headerFields);
        } else {
            responseCode = -1;
            responseHeaders = "";
        }
    }

    public static synchronized void recordResponse(
            DataSpec dataSpec,
            int code,
            Map<String, List<String>> headers) {
        requestUrl = dataSpec != null && dataSpec.uri != null ? dataSpec.uri.toString() : "";
        responseCode = code;
        errorType = "";
        errorMessage = "";
        responseHeaders = formatHeaders(headers);
        recordedAt = System.currentTimeMillis();
    }

    public static synchronized String describe() {
        // When nothing has been recorded since start or reset, the result is an empty string
        // rather than an empty bracketed line.
        if (recordedAt == 0) return "";
        long elapsed = System.currentTimeMillis() - recordedAt;
        StringBuilder sb = new StringBuilder();
        sb.append("[p2pDiag age=").append(elapsed).append("ms");
        if (responseCode > 0) sb.append(" code=").append(responseCode);
        if (errorType != null && errorType.length() > 0) sb.append(" type=").append(errorType);
        if (errorMessage != null && errorMessage.length() > 0) {
            // Messages longer than 120 characters are cut to their first 120.
            String msg = errorMessage.length() > 120 ? errorMessage.substring(0, 120) : errorMessage;
            sb.append(" msg=").append(msg);
        }
        if (responseHeaders != null && responseHeaders.length() > 0) {
            sb.append(" headers=").append(responseHeaders);
        }
        if (requestUrl != null && requestUrl.length() > 0) {
            sb.append(" reqUrl=").append(requestUrl);
        }
        sb.append("]");
        return sb.toString();
    }

    private static String formatHeaders(Map<String, List<String>> headers) {
        if (headers == null || headers.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            String key = e.getKey();
            if (key == null) continue;
            String lower = key.toLowerCase();
            boolean interesting = false;
            for (String prefix : diagHeaderPrefixes) {
                if (lower.startsWith(prefix)) {
                    interesting = true;
                    break;
                }
            }
            if (!interesting) continue;
            List<String> vs = e.getValue();
            if (vs == null || vs.isEmpty()) continue;
            if (sb.length() > 0) sb.append(",");
            // Only the first value of each matching header is kept, with the key's original
            // casing. Example: {"X-Cache": ["HIT", "MISS"], "Content-Type": [...]} gives
            // "X-Cache=HIT".
            sb.append(key).append("=").append(vs.get(0));
        }
        // The 300-character cut can fall in the middle of a key=value pair.
        if (sb.length() > 300) {
            return sb.substring(0, 300);
        }
        return sb.toString();
    }
}
