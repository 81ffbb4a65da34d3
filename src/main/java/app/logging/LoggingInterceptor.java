/*
 * Wraps each OkHttp call so that headers set on the Builder are merged into the outgoing request,
 * and request and response are handed to LogPrinter when logging is enabled. For text-like
 * responses, the body is read once, decoded with BodyDecoder and formatted, and the caller
 * receives a rebuilt body holding that formatted text. For three ad endpoints, the URL, form
 * fields and raw body also go to the Builder's LogListener. The Builder is shared mutable
 * configuration: intercept writes its level on every call, and the interceptor reads its headers,
 * tags and listener.
 */
package app.logging;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.mod.model.level.LogLevel;

import app.text.BodyDecoder;

public class LoggingInterceptor implements Interceptor {
    public Builder builder;
    public boolean enabled;

    public LoggingInterceptor(Builder builder) {
        this.builder = builder;
        // The enabled flag is copied once here, so calling setEnabled on the builder after build()
        // has no effect on this interceptor.
        this.enabled = Builder.isEnabled(builder);
    }

    @Override
    public Response intercept(Chain paramChain)
            throws IOException {

        // This overwrites any level set through setLevel on every call, so the builder's level
        // always ends up as BODY or NONE to match the enabled flag.
        if (this.enabled)
            this.builder.setLevel(LogLevel.BODY);
        else this.builder.setLevel(LogLevel.NONE);

        Request rq = paramChain.request();

        // The builder's headers replace the request's, then the request's own headers are added back
        if (this.builder.headers().size() > 0) {
            // Headers.get returns only the last value for a name, so a request header sent twice
            // with different values comes back once, carrying its last value.
            Headers localHeaders = rq.headers();
            Iterator<String> localIterator = localHeaders.names().iterator();
            Request.Builder localBuilder = rq.newBuilder();

            // Because addHeader appends rather than replaces, a name set on both the builder and
            // the request is sent with both values.
            localBuilder.headers(this.builder.headers());
            while (localIterator.hasNext()) {
                String key = localIterator.next();

                localBuilder.addHeader(key, localHeaders.get(key));
            }
            rq = localBuilder.build();
        }

        MediaType rqBodyType = null;

        if (rq.body() != null)
            rqBodyType = rq.body().contentType();


        // The full URL, query string included, is used for every substring match below.
        String paramField5 = rq.url().toString();
        boolean bFormLog = false;

        // Ad requests have their form parameters and raw response passed to the listener
        if (paramField5.contains("/ad/get_ad_appid")
                || paramField5.contains("/ad/get_ad_list")
                || paramField5.contains("/ad/get_ad_source")) {
            bFormLog = true;
        }
        if (paramField5.contains("/comm/init")) {
        }
        if (paramField5.endsWith("Detail")) {
        }
        if (paramField5.contains("/tui/report")
                || paramField5.contains("/ad/get_ad_appid")
                || paramField5.contains("/ad/get_ad_list")
                || paramField5.contains("/ad/get_ad_source")
                || paramField5.contains("/Detail")
                || paramField5.contains("/charge/price")
                || paramField5.contains("/charge/create")
                || paramField5.contains("/charge/queryStatus")
                || paramField5.contains("user/get_user_info")
                || paramField5.contains("/Search")
                || paramField5.contains("user/feedback")
                || paramField5.contains("FacebookTui/report")
                || paramField5.contains("user/aJumpB")
                || paramField5.contains("user/aBLog")
                || paramField5.contains("user/watchLog")
                || paramField5.contains("user/getWatchLog")) {
        }
        if (paramField5.contains("/ShortDrama")) {
        }

        String reqSubtype = null;
        if (rqBodyType != null) {
            reqSubtype = rqBodyType.subtype();
        }
        // A body whose media subtype contains json, xml, plain, x-www-form-urlencoded or html goes
        // to logBodyRequest, and anything else goes to logRequest, including a missing body. For
        // example, "application/json; charset=utf-8" has the subtype "json".
        if ((reqSubtype == null) || ((!reqSubtype.contains("json")) && (!reqSubtype.contains("xml")) && (!reqSubtype
                .contains("plain")) && (!reqSubtype.contains("x-www-form-urlencoded")) && (!reqSubtype
                .contains("html")))) {
            if (this.enabled) {
                LogPrinter.logRequest(this.builder,
                             rq);
            }
        } else if (this.enabled) {
            LogPrinter.logBodyRequest(this.builder,
                         rq);
        }
        // The timing covers only the rest of the chain and the network call, not the logging
        // above.
        long startTime = System.nanoTime();
        Response response = paramChain.proceed(rq);
        // The path is taken from the response's request, which reflects any rewrite or redirect
        // made further down the chain, not from rq.
        List<String> localList = response.request().url().encodedPathSegments();

        long toMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);

        String headers = response.headers().toString();
        int code = response.code();
        boolean successful = response.isSuccessful();
        ResponseBody body = response.body();

        MediaType contentType = body.contentType();
        String charset = null;

        if (contentType != null) {
            // This holds the media subtype, such as "json", which is tested against the same text
            // kinds as the request.
            charset = contentType.subtype();
        }

        // Text bodies are read, decoded and replaced so the caller still gets a readable body
        if ((charset != null) && ((charset.contains("json"))
                || (charset.contains("xml"))
                || (charset.contains("x-www-form-urlencoded"))
                || (charset.contains("plain"))
                || (charset.contains("html")))) {
            // string() consumes and closes the body stream, which is why a replacement body must
            // be built before returning.
            String JSONresponse = body.string();

            String url;
            if (paramField5.contains("GetAgreement")) {
                paramField5 = rq.url().toString();
            }

            String toString = LogPrinter.formatBody(BodyDecoder.decode(JSONresponse));

            if (bFormLog) {
                url = "";

                RequestBody localRequestBody = rq.body();

                if (localRequestBody != null) {
                    FormBody fBody = null;
                    try {
                        if ((localRequestBody instanceof FormBody)) {

                            fBody = (FormBody) localRequestBody;
                            for (int k = 0; k < fBody.size(); k++) {
                                // Form fields become "a=1&b=2&", with a trailing ampersand. A
                                // non-form body leaves the string empty.
                                url = url + fBody.name(k) + "=" + fBody.value(k) + "&";
                            }
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                if (Builder.getListener(this.builder) != null) {
                    String str = url;

                    // The listener receives the raw body text as it arrived, not the decoded and
                    // formatted version.
                    Builder.getListener(this.builder)
                            .onLog(paramField5, str, JSONresponse);
                }

            }
            if (this.enabled) {
                LogPrinter.logBodyResponse(this.builder, toMillis, successful, code, headers, toString, localList);
            }

            // The replacement keeps the original media type but carries the formatted, decoded
            // text, so downstream parsers see that text rather than the bytes the server sent.
            ResponseBody body2 = ResponseBody.create(contentType, toString);

            return response.newBuilder().body(body2).build();
        }
        // For a non-text or missing content type, the body is never read and the response is
        // returned unchanged.
        if (this.enabled) {
            LogPrinter.logResponse(this.builder, toMillis, successful, code, headers, localList);
        }

        return response;
    }

    public interface LogListener {
        void onLog(String url, String params, String response);
    }

    public static class Builder {
        public static String DEFAULT_TAG = "LoggingI";
        public LogListener listener;
        /**
         * BASIC is only a starting value, because intercept replaces the level on every call.
         */
        public LogLevel level = LogLevel.BASIC;
        public String requestTag;
        public String responseTag;
        /**
         * LogHelper.log logs type 4 at info level and any other type as a warning.
         */
        public int type = 4;
        public boolean enabled;

        public Headers.Builder headersBuilder = new Headers.Builder();

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static LogListener getListener(Builder builder) {
            return builder.listener;
        }

        public Builder setListener(LogListener listener) {
            this.listener = listener;

            return this;
        }

        public Builder addHeader(String key, String value) {
            // set replaces any earlier value for the same name, so each header name holds one
            // value here.
            headersBuilder.set(key, value);

            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        public Headers headers() {
            // This builds a new immutable Headers on each call, so intercept sees headers added up
            // to that moment.
            return headersBuilder.build();
        }

        public LogLevel getLevel() {
            return level;
        }

        public int getType() {
            return type;
        }

        public LogSink getLogger() {
            return null;
        }

        public String getTag(boolean request) {
            if (request) {
                // A null or empty tag falls back to DEFAULT_TAG, "LoggingI", separately for
                // requests and responses.
                if (TextUtils.isEmpty(this.requestTag)) {
                    return DEFAULT_TAG;
                }
                return this.requestTag;
            }
            if (TextUtils.isEmpty(this.responseTag)) {
                return DEFAULT_TAG;
            }
            return this.responseTag;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;

            return this;
        }

        public Builder setRequestTag(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder setResponseTag(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }
    }
}
