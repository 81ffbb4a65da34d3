/*
 * Application subclass that stores itself in a static field when constructed. All five getters
 * return that same instance, which is null before the Application is constructed.
 */
package ve.mod.base.app;

import android.app.Application;

/** The app's Application base: holds the running instance for static access. */
public class AppContext extends Application {
    private static AppContext instance;

    public AppContext() {
        instance = this;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    public static AppContext getApp() {
        return instance;
    }

    public static AppContext getApplication() {
        return instance;
    }

    public static AppContext getContext() {
        return instance;
    }
}
