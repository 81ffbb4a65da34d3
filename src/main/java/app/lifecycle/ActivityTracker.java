/*
 * Tracks which activity is started and which is resumed, and tells one listener when the app moves
 * between foreground and background. Once registered with the Application, the lifecycle callbacks
 * count started activities and update two static fields shared by every tracker. The listener
 * fires when that count goes from 0 to 1 and from 1 to 0.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity 生命周期追踪器。
 * 在 Application 中注册，记录当前前台/栈顶 Activity，
 * 并提供前后台切换回调。
 *
 */
public class ActivityTracker {
    //当前可见的 Activity，可能为 null（应用在后台时）
    public static Activity resumedActivity;
    //当前已开始（可能被遮盖但未销毁）的 Activity
    public static Activity startedActivity;

    public interface Listener {
        void onForeground();

        void onBackground();
    }

    private Listener listener;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Counts activities started but not yet stopped: A starts (1, onForeground), B starts (2),
        // A stops (1), B stops (0, onBackground).
        private int startCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {
            startCount++;
            startedActivity = activity;
            if (startCount == 1 && getListener() != null) {
                getListener().onForeground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedActivity == activity) startedActivity = null;
            startCount--;
            if (startCount == 0 && getListener() != null) {
                getListener().onBackground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared only when the pausing activity is the recorded one, so a pause arriving
            // after another activity resumed keeps the newer reference.
            if (resumedActivity == activity) resumedActivity = null;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (startedActivity == activity) startedActivity = null;
        }
    };

    /**
     * 注册生命周期回调。
     */
    public void register(Application application, Listener listener) {
        // The listener is set before the callbacks are registered, so the first start event
        // already sees it.
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 取消注册。
     */
    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private Listener getListener() {
        return listener;
    }
}
