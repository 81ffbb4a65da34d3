/*
 * Holds cookies in memory, grouped by exact host string, with all access synchronized on the
 * store.
 */
package ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies of this process, by host; expired ones are dropped.
 */
public class CookieStore {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(Context context) {
    }

    /**
     * A received cookie replaces any stored one with the same name and path on that host. For
     * example, a new sid for / removes the old sid for /, while sid for /api stays. Walking
     * backwards keeps indexes valid while removing.
     */
    public synchronized void add(HttpUrl url, List<Cookie> received) {
        List<Cookie> list = cookies.get(url.host());
        if (list == null) cookies.put(url.host(), list = new ArrayList<>());
        for (Cookie cookie : received) {
            for (int i = list.size() - 1; i >= 0; i--) {
                Cookie old = list.get(i);
                if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) list.remove(i);
            }
            list.add(cookie);
        }
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> list = cookies.get(url.host());
        if (list == null) return result;
        long now = System.currentTimeMillis();
        // Expired cookies are removed from the stored list while reading. The rest are returned
        // only if Cookie.matches accepts the URL, newest first because of the reverse walk.
        for (int i = list.size() - 1; i >= 0; i--) {
            Cookie cookie = list.get(i);
            if (cookie.expiresAt() < now) list.remove(i);
            else if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }
}
