/*
 * Lazily builds one shared OkHttp builder and uses it to post a signed report. The constructor
 * sets up a 10 MiB disk cache, timeouts, a direct no-proxy connection, a cookie jar, a header
 * interceptor and TLS settings. sendSignedRequest builds a client from that builder for each call.
 * It sends two upper-cased signatures from SignUtils.createSign, one over the form fields and one
 * over the header values. The nested trust manager and hostname verifier defer to the platform
 * defaults.
 */
package ve.cli.util;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.DeviceUtils;
import app.util.ELog;
import ti.CookieJarAdapter;
import ui.CookieStore;
import ve.cli.database.SyncLockHolder;
import ssl.SslFactory;
import ve.mod.base.app.AppContext;
import app.mod.model.level.LogLevel;
import vi.HeaderInterceptor;
import ve.mod.net.client.UrlLauncher;
import app.logging.LoggingInterceptor;
import app.text.AppConstants;
import app.text.AppContext2;
import app.text.PreferenceStore;

public class HttpClientHolder {

    private static final int TIMEOUT_SECONDS = 10;
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private static final int CACHE_SIZE_BYTES = 10 * 1024 * 1024; // 10 MiB
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile HttpClientHolder instance;
    private int retryCount = 0;
    private Cache httpCache = null;
    private File cacheDir;
    /**
     * Public and mutable. Any change made by a caller affects every client built from it later,
     * including the ones in sendSignedRequest.
     */
    public OkHttpClient.Builder clientBuilder = null;

    private HttpClientHolder() {
        if (cacheDir == null) {
            cacheDir = new File(AppContext2.getContext().getCacheDir(), "goldze_cache");
        }

        // If the cache cannot be created, httpCache stays null; cache(null) below then builds
        // clients with no HTTP cache.
        try {
            if (httpCache == null)
                httpCache = new Cache(cacheDir, CACHE_SIZE_BYTES);
        } catch (Exception e) {
            ELog.logThrowable("Could not create http cache", e);
        }
        clientBuilder = new OkHttpClient.Builder();

        // The logging interceptor is built disabled.
        clientBuilder.addInterceptor(new LoggingInterceptor
                .Builder()
                .setEnabled(false)
                .setLevel(LogLevel.BASIC)
                .setType(4)
                .setRequestTag("Request")
                .setResponseTag("Response")
                .addHeader("log-header", "I am the log request header.")
                .build());

        // The read timeout is not set here, so OkHttp's default applies. The pool keeps up to 8
        // idle connections for 15 seconds each.
        clientBuilder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        // The socket factory and trust manager set here are replaced by the sslSocketFactory call
        // below, because the builder keeps only the last pair set.
        clientBuilder.cookieJar(new CookieJarAdapter(new CookieStore((AppContext2.getContext()))))
                .cache(httpCache)
                .addInterceptor(new HeaderInterceptor(AppContext2.getContext()))
                .sslSocketFactory(createSocketFactory(), new SystemTrustManager())
                .hostnameVerifier(new SystemHostnameVerifier());

        // This SslFactory pair is the TLS configuration that built clients end up with.
        clientBuilder.sslSocketFactory(SslFactory.createDefault().socketFactory, SslFactory.defaultTrustManager)
                  .hostnameVerifier(new SystemHostnameVerifier());
    }

    /**
     * Builds a TLS context whose trust decisions go through SystemTrustManager; if any step
     * throws, it returns null.
     */
    @SuppressLint("TrulyRandom") private static SSLSocketFactory createSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new SystemTrustManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return ssfFactory;
    }

    /**
     * Locks on SyncLockHolder.class rather than this class. The second null check stops two
     * threads from both constructing an instance.
     */
    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (SyncLockHolder.class) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    // Delegates certificate checks to the platform's default trust store.
    public static class SystemTrustManager implements X509TrustManager {
        /**
         * Resolved once per instance. It is null when the platform offers no X509TrustManager, and
         * then every check throws CertificateException.
         */
        private final X509TrustManager delegate = platformTrustManager();

        /**
         * Initialising the factory with a null KeyStore loads the system trust store. It returns
         * the first X509TrustManager found, or null on any failure.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) throw new CertificateException("No platform trust manager");
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) throw new CertificateException("No platform trust manager");
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than null when there is no delegate.
            return delegate == null ? new X509Certificate[0] : delegate.getAcceptedIssuers();
        }
    }


    /**
     * Checks every host with the default HostnameVerifier of HttpsURLConnection.
     */
    public static class SystemHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Fire-and-forget: only a successful response has an effect, setting
     * AppPrefs.setReportFbEvent(true). Failures are dropped with no retry.
     */
    public void sendSignedRequest(String referrer, String other_params) {
        // Seconds since the epoch as a string; integer division drops the milliseconds, e.g.
        // 1700000000123 → "1700000000".
        String curTime = "" + System.currentTimeMillis() / 1000L;
        FormBody.Builder builder = new FormBody.Builder();
        // The body map signs the same five values that are added to the form below, with ip always
        // empty.
        Map map = new HashMap();
        map.put("cur-time", curTime);
        map.put("referrer", referrer);
        map.put("ip", "");
        map.put("other_params", other_params);
        // Body signature
        String sign = SignUtils.createSign(map).toUpperCase();
        builder.add("cur-time", curTime);
        builder.add("sign", sign);
        builder.add("referrer", referrer);
        builder.add("ip", "");
        builder.add("other_params", other_params);
        // Header values used for the header signature
        Map headerMap = new HashMap();
        // This map mirrors the headers added to the request. If a value changes in one place it
        // must change in the other, or signHeader no longer matches what is sent.
        headerMap.put("app-id", AppConstants.APP_ID);
        headerMap.put("package-name", "com.example.app");
        headerMap.put("version", "1008");
        headerMap.put("sys-platform", "2");
        headerMap.put("mob-mfr", android.os.Build.MANUFACTURER.toLowerCase());
        headerMap.put("mobmodel", android.os.Build.MODEL);
        headerMap.put("sysrelease", android.os.Build.VERSION.RELEASE);
        headerMap.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
        headerMap.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
        headerMap.put("channel-code", SignUtils.getChannelCode(AppContext.getContext()));

        headerMap.put("cur-time", curTime);
        // The signed map takes the token as returned, while the request header replaces a null
        // token with "".
        headerMap.put("token", AppPrefs.getUserToken());
        headerMap.put("is-vvv", AppContext2.isVvvEnabled() ? "1" : "0");
        headerMap.put("is-language", AppContext2.getLanguage());
        headerMap.put("is-display", AppContext2.getDisplay());
        headerMap.put("app-language", AppPrefs.getAppLanguage());
        headerMap.put("en-al", AppPrefs.getShow18()+"");

        String signHeader = SignUtils.createSign(headerMap).toUpperCase();
        // Resolving an absolute path replaces any path in the base URL and keeps its scheme, host
        // and port.
        Request request = new Request.Builder()
                .url(HttpUrl.get(UrlLauncher.getInstance().getBaseUrl()).resolve("/FacebookTui/report"))
                .post(builder.build())
                .addHeader("app-id", AppConstants.APP_ID)
                .addHeader("package-name", "com.example.app")
                .addHeader("version", "1008")
                .addHeader("sys-platform", "2")
                .addHeader("mob-mfr", android.os.Build.MANUFACTURER.toLowerCase())
                .addHeader("mobmodel", android.os.Build.MODEL)
                .addHeader("sysrelease", android.os.Build.VERSION.RELEASE)
                .addHeader("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()))
                .addHeader("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""))
                .addHeader("channel-code", SignUtils.getChannelCode(AppContext.getContext()))
                .addHeader("cur-time", curTime)
                .addHeader("token", AppPrefs.getUserToken() == null ? "" : AppPrefs.getUserToken())
                .addHeader("is-vvv", AppContext2.isVvvEnabled() ? "1" : "0")
                .addHeader("is-language", AppContext2.getLanguage())
                .addHeader("is-display", AppContext2.getDisplay())
                .addHeader("app-language", AppPrefs.getAppLanguage())
                .addHeader("en-al", AppPrefs.getShow18()+"")
                .addHeader("sign", signHeader)
                .build();
        // A new OkHttpClient is built for each call but shares the builder's connection pool and
        // cache objects.
        clientBuilder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it; the content is discarded.
                response.body().string();
                if (response.isSuccessful()){
                    AppPrefs.setReportFbEvent(true);
                }
            }
        });

    }
}
