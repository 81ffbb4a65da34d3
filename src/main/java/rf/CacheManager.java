/*
 * Keeps one process-wide manager bound to the application context and hands out Group views, each
 * over its own private preferences file named cache_ plus the group name. Values go in as Gson
 * JSON strings and come back by Class, so a list must be read with getList and a single object
 * with getObject.
 */
package rf;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson-serialised lists and objects kept in named groups (one preferences file each).
 */
public class CacheManager {
    private static volatile CacheManager instance;
    private final Context appContext;
    private final Gson gson = new Gson();

    private CacheManager(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Uses the application context when there is one, so the singleton does not hold an activity.
     * A call with a different context replaces the shared instance, and the second check under the
     * lock stops two threads from both building one.
     */
    public static CacheManager getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        CacheManager manager = instance;
        if (manager == null || manager.appContext != appContext) {
            synchronized (CacheManager.class) {
                manager = instance;
                if (manager == null || manager.appContext != appContext) {
                    manager = instance = new CacheManager(appContext);
                }
            }
        }
        return manager;
    }

    public Group group(String name) {
        return new Group(appContext.getSharedPreferences("cache_" + name, Context.MODE_PRIVATE));
    }

    public class Group {
        private final SharedPreferences prefs;

        Group(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /**
         * apply updates the in-memory preferences at once and writes to disk in the background, so
         * a read right after sees the new value.
         */
        public void put(String key, Object value) {
            prefs.edit().putString(key, gson.toJson(value)).apply();
        }

        /** Never null. */
        public <T> List<T> getList(String key, Class<T> clazz) {
            String json = prefs.getString(key, null);
            if (json != null) {
                // The parameterized type makes Gson build elements of clazz; with a bare List type
                // they would come back as generic maps.
                List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
                // A stored JSON null parses to null, which falls through to the empty list.
                if (list != null) return list;
            }
            return new ArrayList<>();
        }

        public <T> T getObject(String key, Class<T> clazz) {
            String json = prefs.getString(key, null);
            return json == null ? null : gson.fromJson(json, clazz);
        }
    }
}
