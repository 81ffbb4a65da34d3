// Stand-in for the Kwai ad SDK's build config: debug when the host app is debuggable.
package com.kwai.network.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.kuaishou.commercial.utility.ioc.ServiceManager;

public class BuildConfigUtils {
    public static boolean isDebug() {
        Context context = ServiceManager.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
