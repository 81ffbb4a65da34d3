// Stand-in for the Kwai ad SDK's alliance log.
package com.kwai.network.core;

import android.util.Log;

public class AllianceLog {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public static void logThrowable(Throwable e) {
        Log.e("AllianceLog", ThrowableFormatter.format(e));
    }
}
