// Stand-in for the yk ad SDK's local key-value store.
package com.yk.e.util;

import android.content.Context;

public class LocalSaveUtil {
    public static void put(Context context, String key, String value) {
        context.getSharedPreferences("yk_local", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
