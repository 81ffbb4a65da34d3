/*
 * getInstance builds the client once. It reads the stored base URL, puts the redirect interceptor
 * first on the shared OkHttp builder, and then builds Retrofit. Proxies from create address the
 * anchor host, and redirect swaps in baseUrl's scheme, host and port at call time. A change by
 * setBaseUrl reaches all later calls through the volatile field, while calls already past the
 * interceptor keep the old address.
 */
package ve.mod.net.client;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ve.cli.util.AppPrefs;
import ve.cli.util.HttpClientHolder;

/**
 * The backend client: Retrofit over HttpClientHolder's OkHttp setup. The base URL is a run-time
 * setting (AppPrefs base URL at start, setBaseUrl later); every request, also from service
 * proxies made before a switch, goes to the current one.
 */
public class UrlLauncher {
    /** Only a syntactic anchor for Retrofit; requests are always rewritten to the current base URL. */
    private static final HttpUrl ANCHOR = HttpUrl.get("http://localhost/");
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile UrlLauncher instance;
    /**
     * Null when the stored string does not parse. Every anchored request then fails with an
     * IOException in redirect.
     */
    private volatile HttpUrl baseUrl;
    private final Retrofit retrofit;

    private UrlLauncher() {
        baseUrl = HttpUrl.parse(AppPrefs.getBaseUrl1008());
        OkHttpClient.Builder builder = HttpClientHolder.getInstance().clientBuilder;
        // Index 0 puts the rewrite ahead of the other interceptors, so they see the real address.
        // The builder is the holder's own object, so later clients built from it carry this
        // interceptor too.
        builder.interceptors().add(0, chain -> chain.proceed(redirect(chain.request())));
        retrofit = new Retrofit.Builder()
                .baseUrl(ANCHOR)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static UrlLauncher getInstance() {
        if (instance == null) {
            synchronized (UrlLauncher.class) {
                if (instance == null) {
                    instance = new UrlLauncher();
                }
            }
        }
        return instance;
    }

    /** Points every later request at url (scheme, host and port; paths are the service's). */
    public void setBaseUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        // parse gives null for malformed or non-http(s) input. Throwing here keeps the previous
        // base URL in place.
        if (parsed == null) throw new IllegalArgumentException("Not an http(s) URL: " + url);
        baseUrl = parsed;
    }

    public String getBaseUrl() {
        HttpUrl current = baseUrl;
        // Empty string when no base URL could be parsed.
        return current == null ? "" : current.toString();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    private Request redirect(Request request) throws IOException {
        // Requests to any other host, such as absolute URLs given to a service method, pass
        // through unchanged.
        if (!ANCHOR.host().equals(request.url().host())) return request;
        HttpUrl current = baseUrl;
        if (current == null) throw new IOException("No backend base URL set");
        // Only scheme, host and port are taken from the base. The request's path and query stay,
        // and any path in the base URL is dropped.
        HttpUrl url = request.url().newBuilder()
                .scheme(current.scheme()).host(current.host()).port(current.port()).build();
        return request.newBuilder().url(url).build();
    }
}
