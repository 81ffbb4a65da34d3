// Stand-in for the yk ad SDK's constants and activity lifecycle forwarding.
package com.yk.e.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yk.e.object.LifeListener;

import java.util.HashMap;

public class Constant {
    public static boolean debugFlag;
    public static final String ReqTimer = System.getProperty("yk.reqtimer.url", "http://127.0.0.1/sdk/reqTimer");
    public static final String fileAdAreaTypeCount = "yk_ad_area_type_count";
    public static final HashMap adAreaNumMap = new HashMap();

    /** Forwards the activity's lifecycle to the listener until the activity is destroyed. */
    public static void addFragmentListener(Activity activity, LifeListener listener) {
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle bundle) {
                listener.onCreate(bundle);
            }

            @Override
            public void onActivityStarted(Activity a) {
                listener.onStart();
            }

            @Override
            public void onActivityResumed(Activity a) {
                listener.onResume();
            }

            @Override
            public void onActivityPaused(Activity a) {
                listener.onPause();
            }

            @Override
            public void onActivityStopped(Activity a) {
                listener.onStop();
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                listener.onDestroy();
                a.unregisterActivityLifecycleCallbacks(this);
            }
        });
    }
}
