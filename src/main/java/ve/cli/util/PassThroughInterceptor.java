/*
 * An OkHttp interceptor that forwards each request unchanged and returns its response.
 */
package ve.cli.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PassThroughInterceptor implements Interceptor {
    private static final long BUFFER_SIZE = 128 * 1024L;
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
