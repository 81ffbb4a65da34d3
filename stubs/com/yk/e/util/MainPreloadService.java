// Stand-in for the yk ad SDK's preload service.
package com.yk.e.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MainPreloadService extends Service {
    public static void log(String msg) {
        AdLog.d("MainPreloadService", msg);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
