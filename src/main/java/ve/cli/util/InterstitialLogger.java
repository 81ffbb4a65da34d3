/*
 * Holds a shared log tag and static logging entry points, and builds ids from a prefix, the
 * wall-clock time and a process-wide atomic counter, e.g. "ad-<millis>-1", where the counter keeps
 * ids apart within one millisecond.
 */
package ve.cli.util;

import java.util.concurrent.atomic.AtomicLong;

public final class InterstitialLogger {

    public static final String TAG = "HomeInterstitial";
    private static final AtomicLong idCounter = new AtomicLong();

    private InterstitialLogger() {
    }

    public static void logDebug(String message) {
    }

    public static void logInfo(String message) {
    }

    public static void logWarning(String message) {
    }

    public static void logError(String message, Throwable throwable) {
    }

    public static String createUniqueId(String prefix) {
        return prefix + "-" + System.currentTimeMillis() + "-" + idCounter.incrementAndGet();
    }
}
