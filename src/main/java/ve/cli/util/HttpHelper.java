package ve.cli.util;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHelper {
    /**
     * Public and mutable; if it is replaced, selectClient notices through baseClient and rebuilds
     * the derived client.
     */
    public static OkHttpClient client;


    /**
     * Applied to connect, read and write alike, so each phase may wait up to two minutes.
     */
    private static int TIMEOUT_SECONDS = 120;


    public static interface HttpCallback {
        void onSuccess(Response response);

        void onError(IOException e);
    }


    /**
     * Because calls are enqueued, these methods run on OkHttp's dispatcher threads, not on the
     * thread that issued the request.
     */
    public static class ResponseCallback implements Callback {

        public HttpCallback callback;

        public ResponseCallback(HttpCallback callback) {
            this.callback = callback;

        }

        @Override
        public void onFailure(Call call, IOException e) {
            callback.onError(e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            callback.onSuccess(response);
        }
    }

    private static OkHttpClient proxiedClient;
    private static OkHttpClient baseClient;

    private static synchronized OkHttpClient selectClient(Request request) {
        OkHttpClient client = getClient();
        if (!"127.0.0.1".equals(request.url().host())) {
            return client;
        } else if (proxiedClient == null || baseClient != client) {
            // 本地地址不走代理
            final ProxySelector defaultSelector = client.proxySelector();
            proxiedClient = client.newBuilder().proxySelector(new ProxySelector() {
                @Override
                public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
                    defaultSelector.connectFailed(uri, socketAddress, e);
                }

                @Override
                public List<Proxy> select(URI uri) {
                    if ("127.0.0.1".equals(uri.getHost())) {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    } else {
                        return defaultSelector.select(uri);
                    }
                }
            }).build();
            // Records which base client the cached derived client came from, for the staleness
            // check above.
            baseClient = client;
        }
        return proxiedClient;
    }

    public static void get2(String url, HttpCallback callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call;
        call = selectClient(request).newCall(request);
        call.enqueue(responseCallback);
    }

    /**
     * Each value is turned into text with toString, so every value must be non-null; a null or
     * empty map sends an empty form body.
     */
    public static void post2(String url, Map<String, Object> params, HttpCallback callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback);
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue().toString());
            }
        }
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call;
        call = selectClient(request).newCall(request);
        call.enqueue(responseCallback);
    }


    /**
     * Builds the client on first use under the class lock, so concurrent first calls still create
     * only one.
     */
    public synchronized static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient
                    .Builder()
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true) // 错误重连
                    .addNetworkInterceptor(new PassThroughInterceptor())
                    .build();
        }
        return client;
    }

}
