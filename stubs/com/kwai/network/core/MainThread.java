// Stand-in for the Kwai ad SDK's main-thread handler.
package com.kwai.network.core;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
