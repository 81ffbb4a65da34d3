// Stand-in for the yk ad SDK's record of cached creatives (ids kept in the app's preferences).
package com.yk.e.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yk.e.object.MainParams;

import org.json.JSONArray;

import java.util.LinkedHashSet;
import java.util.Set;

public class CoreUtils {
    static final String PREFS = "yk_ad_cache";

    public static void addCacheImgAdsID(Context context, Object ad) {
        add(context, "img", ad);
    }

    public static void addCacheVideoAdsID(Context context, Object ad) {
        add(context, "video", ad);
    }

    public static JSONArray getCacheFileAdsidJSArray(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> ids = new LinkedHashSet<>(prefs.getStringSet("img", new LinkedHashSet<>()));
        ids.addAll(prefs.getStringSet("video", new LinkedHashSet<>()));
        return new JSONArray(ids);
    }

    private static void add(Context context, String kind, Object ad) {
        String id = ad instanceof MainParams ? ((MainParams) ad).adsId : String.valueOf(ad);
        if (id == null || id.isEmpty()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> ids = new LinkedHashSet<>(prefs.getStringSet(kind, new LinkedHashSet<>()));
        ids.add(id);
        prefs.edit().putStringSet(kind, ids).apply();
    }
}
