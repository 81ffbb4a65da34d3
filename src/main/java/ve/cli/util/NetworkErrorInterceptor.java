/*
 * An OkHttp interceptor that times each request and reports failures to NetworkEventTracker under
 * one trace id. A response without a 2xx status is reported as "http" with its status code and is
 * still returned to the caller. An I/O exception is classified by type, reported with code 0 and
 * rethrown. A call the caller canceled is rethrown without a report.
 */
package ve.cli.util;

import android.os.SystemClock;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkErrorInterceptor implements Interceptor {

    /**
     * Checks run in order and the first match wins. ConnectException is a SocketException, so both
     * land in "network". The connect-timeout class is matched by name, so its library need not be
     * on the classpath.
     */
    private static String classifyError(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return "timeout";
        }
        if (e instanceof SSLException) {
            return "ssl";
        }
        if (e instanceof UnknownHostException) {
            return "dns";
        }
        if (e instanceof ConnectException || e instanceof SocketException) {
            return "network";
        }
        if (e.getClass().getName().equals("org.apache.http.conn.ConnectTimeoutException")) {
            return "timeout";
        }
        return "unknown";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String method = request.method();
        String domain = url.host();
        String path = url.encodedPath();
        String traceId = NetworkEventTracker.getInstance().generateTraceId();

        // elapsedRealtime is monotonic, so wall-clock changes during the call don't distort the
        // reported duration.
        long startTime = SystemClock.elapsedRealtime();
        try {
            Response response = chain.proceed(request);
            if (!response.isSuccessful()) {
                NetworkEventTracker.getInstance().reportFailure(
                    traceId, method, domain, path, "http",
                    response.code(), SystemClock.elapsedRealtime() - startTime,
                    "HTTP " + response.code() + " " + response.message());
            }
            return response;
        } catch (IOException e) {
            if (chain.call().isCanceled()) {
                throw e;
            }
            String errorType = classifyError(e);
            NetworkEventTracker.getInstance().reportFailure(
                traceId, method, domain, path, errorType,
                0, SystemClock.elapsedRealtime() - startTime,
                e.getClass().getSimpleName() + ": " + e.getMessage());
            throw e;
        }
    }
}
