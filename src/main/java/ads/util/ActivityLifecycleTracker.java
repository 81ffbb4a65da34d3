/*
 * Relays every activity lifecycle event of the application to each object in listeners, in list
 * order. register attaches the tracker to the Application found through the given context, after
 * which the framework calls the on... methods. Each of those methods casts every entry to
 * ActivityLifecycleCallbacks and forwards the same arguments to it. All of them except
 * onActivityPaused catch any exception and log it through AdLog, so one failing or wrongly typed
 * entry stops that event from reaching the entries after it.
 */
package ads.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.yk.e.util.AdLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared slot for one tracker; volatile, so a value written on one thread is seen by other
     * threads.
     */
    public static volatile ActivityLifecycleTracker instance;
    /**
     * The list is raw, so any object can be added, but an entry that is not a callbacks object
     * throws ClassCastException at the first event it meets.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());

    /**
     * The application context must be an Application; if it is not, the cast fails and the error
     * is only logged, so the tracker stays unregistered.
     */
    public final void register(Context context) {
        try {
            if (context instanceof Activity) {
                new WeakReference<>((Activity) context);
            }
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            for (Object listener : listeners) {
                ((Application.ActivityLifecycleCallbacks) listener).onActivityCreated(activity, bundle);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            for (Object listener : listeners) {
                ((Application.ActivityLifecycleCallbacks) listener).onActivityStarted(activity);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        new WeakReference(activity);

        try {
            for (Object _ignored : listeners) {
                ((Application.ActivityLifecycleCallbacks) _ignored).onActivityResumed(activity);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // There is no try block here, so an exception from a listener reaches the framework's
        // caller instead of being logged.
        for (Object listener : listeners) {
            ((Application.ActivityLifecycleCallbacks) listener).onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            for (Object listener : listeners) {
                ((Application.ActivityLifecycleCallbacks) listener).onActivityStopped(activity);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            for (Object listener : listeners) {
                ((Application.ActivityLifecycleCallbacks) listener).onActivitySaveInstanceState(activity, bundle);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            for (Object listener : listeners) {
                ((Application.ActivityLifecycleCallbacks) listener).onActivityDestroyed(activity);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }
}
