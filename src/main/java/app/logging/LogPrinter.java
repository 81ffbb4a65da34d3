/*
 * Formats HTTP request and response log text and sends it to the builder's logger or to LogHelper.
 * Each log method builds a first line, adds headers when the level is HEADERS or BODY, and adds a
 * body only at BODY. print drops everything at NONE. The builder supplies the level, the log type
 * and separate tags for requests and responses.
 */
package app.logging;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.util.List;

import okhttp3.Request;
import okio.Buffer;

import app.mod.model.level.LogLevel;

/**
 * Writes LoggingInterceptor's request and response lines at the builder's level.
 */
public class LogPrinter {

    /** Pretty-prints a JSON body; any other text is returned unchanged. */
    public static String formatBody(String body) {
        if (body == null) return null;
        String trimmed = body.trim();
        // A check of the first character avoids parsing plain text. Text that starts like JSON but
        // fails to parse comes back unchanged from the catch.
        if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) return body;
        try {
            // serializeNulls keeps null members in the output, and disableHtmlEscaping leaves
            // characters such as < and = unescaped.
            return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().serializeNulls().create()
                    .toJson(JsonParser.parseString(trimmed));
        } catch (Exception e) {
            return body;
        }
    }

    public static void logRequest(LoggingInterceptor.Builder builder, Request request) {
        print(builder, true, requestLines(builder, request));
    }

    public static void logBodyRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder(requestLines(builder, request));
        if (builder.getLevel() == LogLevel.BODY && request.body() != null) {
            try {
                Buffer buffer = new Buffer();
                // The body is copied into an in-memory buffer and decoded as UTF-8, whatever its
                // content type.
                request.body().writeTo(buffer);
                sb.append("\nBody: ").append(buffer.readUtf8());
            } catch (Exception e) {
                // A failure to read the body is logged in the body's place, so the request line is
                // still printed.
                sb.append("\nBody: ").append(e);
            }
        }
        print(builder, true, sb.toString());
    }

    public static void logResponse(LoggingInterceptor.Builder builder, long tookMs, boolean successful, int code,
                                   String headers, List<String> segments) {
        print(builder, false, responseLines(builder, tookMs, successful, code, headers, segments));
    }

    public static void logBodyResponse(LoggingInterceptor.Builder builder, long tookMs, boolean successful, int code,
                                       String headers, String body, List<String> segments) {
        String text = responseLines(builder, tookMs, successful, code, headers, segments);
        // The body is appended exactly as given; formatBody is not applied here.
        if (builder.getLevel() == LogLevel.BODY) text += "\nBody: " + body;
        print(builder, false, text);
    }

    private static String requestLines(LoggingInterceptor.Builder builder, Request request) {
        String text = request.method() + " " + request.url();
        if (builder.getLevel() == LogLevel.HEADERS || builder.getLevel() == LogLevel.BODY) {
            text += "\n" + request.headers();
        }
        return text;
    }

    private static String responseLines(LoggingInterceptor.Builder builder, long tookMs, boolean successful, int code,
                                        String headers, List<String> segments) {
        // For example, segments api and user with success, code 200 and 35 ms give "/api/user - ok
        // 200 (35 ms)"; empty segments give just "/".
        String text = "/" + String.join("/", segments) + " - " + (successful ? "ok" : "failed") + " " + code
                + " (" + tookMs + " ms)";
        if (builder.getLevel() == LogLevel.HEADERS || builder.getLevel() == LogLevel.BODY) {
            text += "\n" + headers;
        }
        return text;
    }

    private static void print(LoggingInterceptor.Builder builder, boolean request, String text) {
        if (builder.getLevel() == LogLevel.NONE) return;
        LogSink sink = builder.getLogger();
        // A sink set on the builder takes precedence; without one, the text goes to LogHelper.
        if (sink != null) sink.log(builder.getType(), builder.getTag(request), text);
        else LogHelper.log(builder.getType(), builder.getTag(request), text);
    }
}
