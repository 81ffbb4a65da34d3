// Stand-in for Kuaishou's service locator: the context is the running application.
package com.kuaishou.commercial.utility.ioc;

import android.content.Context;

public class ServiceManager {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
