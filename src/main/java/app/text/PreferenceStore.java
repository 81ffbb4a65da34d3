/*
 * Wraps one private SharedPreferences file in a process-wide singleton and adds Gson, so objects
 * and lists can be stored as JSON strings. getInstance keys the singleton on the application
 * context, and every write goes through apply. Objects are filed under their class name, while
 * lists use a key the caller chooses.
 */
package app.text;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ve.cli.model.AdPositions;

/**
 * SharedPreferences with typed getters and Gson-stored objects and lists.
 */
public class PreferenceStore {
    private static final String FILE_NAME = "netcinevar_prefs";
    private static volatile PreferenceStore instance;
    private final Context appContext;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private PreferenceStore(Context appContext) {
        this.appContext = appContext;
        this.prefs = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        // Falls back to the given context when it has no application context, so the store still
        // opens.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PreferenceStore store = instance;
        // A new application (a new process, or a new test) gets its own store.
        if (store == null || store.appContext != appContext) {
            // Double-checked locking: the volatile field makes a store built by one thread fully
            // visible to others, and the second check stops two threads from each building one.
            synchronized (PreferenceStore.class) {
                store = instance;
                if (store == null || store.appContext != appContext) {
                    store = instance = new PreferenceStore(appContext);
                }
            }
        }
        return store;
    }

    public static PreferenceStore get(Context context) {
        return getInstance(context);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Types with a native SharedPreferences slot are stored as such; anything else becomes a
        // JSON string, so a Double 1.5 is saved as "1.5" and must be read back with getString.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else editor.putString(key, gson.toJson(value));
        editor.apply();
    }

    /** One stored object per class, under the class name. */
    public <T> T getObject(Class<T> clazz) {
        String json = prefs.getString(clazz.getName(), null);
        if (json == null) return null;
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            // Malformed JSON gives null, the same as a missing entry.
            return null;
        }
    }

    public void putObject(Object value) {
        // Files the value under its runtime class, so one class holds one object, and a subclass
        // instance is not found through getObject of its parent class.
        prefs.edit().putString(value.getClass().getName(), gson.toJson(value)).apply();
    }

    public void saveAdConfig(AdPositions config) {
        if (config != null) putObject(config);
    }

    /** Never null: a missing or unreadable list gives an empty one. */
    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = prefs.getString(key, null);
        if (json != null) {
            try {
                // getParameterized builds List<T>, so Gson creates elements of clazz rather than
                // generic maps.
                List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
                // A stored JSON null parses to null and falls through to the empty list.
                if (list != null) return list;
            } catch (Exception ignored) {
            }
        }
        return new ArrayList<>();
    }

    public <T> void putList(String key, List<T> list) {
        prefs.edit().putString(key, gson.toJson(list)).apply();
    }
}
