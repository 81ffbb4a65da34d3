// Stand-in for the Kwai ad SDK's key-value store.
package com.kwai.network.core;

public class SpStore {
    public static void putString(String store, String key, String value) {
        PrefsProvider.getPreferences(store).edit().putString(key, value).apply();
    }

    public static void putLong(String store, String key, long value) {
        PrefsProvider.getPreferences(store).edit().putLong(key, value).apply();
    }

    public static String getString(String store, String key, String def) {
        return PrefsProvider.getPreferences(store).getString(key, def);
    }
}
