/*
 * Single-method callback that is handed log lines together with a type and a tag.
 */
package app.logging;

/**
 * Receives the lines LoggingInterceptor prints; without one they go to LogHelper.
 */
public interface LogSink {
    void log(int type, String tag, String msg);
}
