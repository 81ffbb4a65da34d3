// Stand-in for the Kwai ad SDK's throwable formatter.
package com.kwai.network.core;

import android.util.Log;

public class ThrowableFormatter {
    public static String format(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
