/*
 * Caches Gson-serialisable values as JSON in one private SharedPreferences file, wrapping each
 * under "data" next to a "saved" timestamp. save skips values whose JSON is too long. When a new
 * key would go past 48 entries, save evicts the entry with the smallest timestamp, so a full file
 * stays at 48. load unwraps the "data" part and deletes any entry that fails to parse. Errors are
 * swallowed in both directions, so callers see only a value or null.
 */
package ve.cli.content.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class HomeDataCache {
    private static final String PREF_NAME = "s2_home_data_v1";
    private static final int MAX_FILES = 48;
    /**
     * Compared against the JSON string's character count, not its encoded byte size; 512 * 1024 =
     * 524288 characters.
     */
    private static final long MAX_VALUE_BYTES = 512L * 1024L;
    public static final Gson gson = new Gson();

    /**
     * Encodes two strings as one JSON array string, for example ("a", "b") becomes ["a","b"].
     */
    public static String toJsonPair(String first, String second) {
        return gson.toJson(new String[]{first, second});
    }

    public static Object load(Context context, String key, Type type) {
        SharedPreferences prefs = prefs(context);
        String raw;
        try {
            raw = prefs.getString(key, null);
            if (raw == null) return null;
            JsonObject root = gson.fromJson(raw, JsonObject.class);
            return gson.fromJson(root.get("data"), type);
        } catch (RuntimeException ignored) {
            prefs.edit().remove(key).apply();
            return null;
        }
    }

    /**
     * synchronized so that reading all entries, choosing one to evict and writing happen as one
     * step across threads calling save; load takes no lock.
     */
    public static synchronized void save(Context context, String key, Object value, Type type) {
        if (value == null) return;
        try {
            JsonObject root = new JsonObject();
            root.addProperty("saved", System.currentTimeMillis());
            root.add("data", gson.toJsonTree(value, type));
            String raw = gson.toJson(root);
            // Oversized values are not cached, and any existing entry under the same key is kept
            // as it was.
            if (raw.length() > MAX_VALUE_BYTES) return;
            SharedPreferences prefs = prefs(context);
            Map<String, ?> all = prefs.getAll();
            SharedPreferences.Editor editor = prefs.edit();
            // Eviction runs only for a new key when the file already holds MAX_FILES entries;
            // overwriting an existing key never evicts.
            if (!all.containsKey(key) && all.size() >= MAX_FILES) {
                String oldest = null;
                long oldestTime = Long.MAX_VALUE;
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    // An entry whose timestamp can't be read counts as saved at 0, so it is
                    // evicted before any entry with a readable time.
                    long saved = 0;
                    try {
                        saved = gson.fromJson(String.valueOf(entry.getValue()), JsonObject.class).get("saved").getAsLong();
                    } catch (RuntimeException ignored) {
                    }
                    // The first entry is always taken as the starting candidate, and ties keep the
                    // earlier entry in iteration order. For example, saved times 500, unreadable
                    // and 300 evict the unreadable one.
                    if (oldest == null || saved < oldestTime) {
                        oldest = entry.getKey();
                        oldestTime = saved;
                    }
                }
                if (oldest != null) {
                    editor.remove(oldest);
                }
            }
            // The removal and the insert share one editor, so apply commits them together,
            // asynchronously.
            editor.putString(key, raw).apply();
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Always goes through the application context, so any Context passed in reaches the same file.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
