/*
 * getCacheGroup ignores its context and returns the stored app language as the group key.
 */
package ve.cli.za.zae;

import android.content.Context;

import ve.cli.util.AppPrefs;

/**
 * Names the cache group; cached lists are kept apart per app language.
 */
public class AdErrorHandler {
    public static String getCacheGroup(Context context) {
        return AppPrefs.getAppLanguage();
    }
}
