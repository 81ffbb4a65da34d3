/*
 * Holds an Android Context set through setContext and uses it to read the app files directory and
 * default shared preferences; the preference getters return the caller's default until a context
 * is set.
 */
package com.example.bmhls;

import android.content.Context;
import android.preference.PreferenceManager;

// 앱 설정값과 파일 경로를 읽어 주는 정적 헬퍼.
public class NativeHelper {
    private static Context context;
    private static Context applicationContext;
    /**
     * Keeps both the given context and its application context; ctx must be non-null.
     */
    public static void setContext(Context ctx) {
        context = ctx;
        applicationContext = ctx.getApplicationContext();
    }
    /**
     * Needs setContext to have run first, since unlike the getters it has no default.
     */
    public static String getFilesDirPath() { return context.getFilesDir().getAbsolutePath(); }
    public static String getStringFromPrefs(String key, String def) {
        if (applicationContext == null) return def;
        return PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(key, def);
    }
    public static int getIntFromPrefs(String key, int def) {
        if (context == null) return def;
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, def);
    }
    public static boolean getBooleanFromPrefs(String key, boolean def) {
        if (context == null) return def;
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
    }
}
