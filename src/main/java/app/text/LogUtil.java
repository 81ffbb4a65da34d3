/*
 * Wraps android.util.Log behind one static flag that starts off, so nothing is printed until
 * setDebug(true).
 */
package app.text;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";
    private static boolean debug = false;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void log(Object msg) {
        // String.valueOf lets a null message print as "null" instead of throwing.
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(Throwable throwable) {
        if (debug) Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
