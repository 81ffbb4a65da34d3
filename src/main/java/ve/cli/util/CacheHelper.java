/*
 * Wraps a per-group cache store and a few app preferences. List and object values are read and
 * written under the group name that AdErrorHandler returns for the app context. Time strings from
 * DateUtils are saved to preferences and later compared with the current time to decide whether
 * cached data is fresh. The list methods do nothing when the group is empty and swallow every
 * exception, while the object methods pass the group through unchecked and let failures reach the
 * caller.
 */
package ve.cli.util;

import rf.CacheManager;
import ve.cli.za.zae.AdErrorHandler;
import ve.mod.base.app.AppContext;
import app.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class CacheHelper {

    /**
     * 判断缓存是否已过期(超过10分钟)
     */
    public static boolean isStale(String cacheTimeString) {
        // A null or empty time string counts as stale and is never handed to the date parser.
        if (TextUtil.isNullOrEmpty(cacheTimeString)) {
            return true;
        }

        long timeDiffMillis = DateUtils.getTimeDiffMillis(cacheTimeString, DateUtils.getCurrentTimeString());
        // 10 × 60 × 1000 = 600,000 ms. A gap of exactly 600,000 ms is still fresh because the test
        // below is strictly greater.
        long staleTimeMillis = 10 * 60 * 1000L;
        return timeDiffMillis > staleTimeMillis;
    }

    /**
     * 判断缓存是否超过 6 小时
     */
    public static boolean isOlderThanSixHours(String cacheTimeString) {
        long diffMs = DateUtils.getTimeDiffMillis(cacheTimeString, DateUtils.getCurrentTimeString());
        // 6 × 60 × 60 × 1000 = 21,600,000 ms. As in isStale, only a strictly larger gap counts.
        long sixHoursMs = 6 * 60 * 60 * 1000L;
        return diffMs > sixHoursMs;
    }

    /**
     * 判断缓存功能是否开启
     */
    public static boolean isEnabled() {
        return AppPrefs.isLoadRankCache2();
    }

    /**
     * 写入列表数据
     */
    public static <T> void writeList(String key, List<T> data) {
        try {
            String currentGroup = AdErrorHandler.getCacheGroup(AppContext.getContext());
            // Nothing is written while the group name is null or empty, and any exception from the
            // store is dropped, so the caller gets no sign that nothing was stored.
            if (!TextUtil.isNullOrEmpty(currentGroup)) {
                CacheManager.getInstance(AppContext.getContext())
                    .group(currentGroup)
                    .put(key, data);
            }
        } catch (Exception e) {
            // 静默处理
        }
    }

    /**
     * 读取列表数据
     */
    public static <T> List<T> readList(String key, Class<T> clazz) {
        // A new empty list is returned both for an empty group and for any exception, so neither
        // path returns null.
        List<T> emptyList = new ArrayList<>();
        try {
            String currentGroup = AdErrorHandler.getCacheGroup(AppContext.getContext());
            if (!TextUtil.isNullOrEmpty(currentGroup)) {
                return CacheManager.getInstance(AppContext.getContext())
                    .group(currentGroup)
                    .getList(key, clazz);
            }
        } catch (Exception e) {
            // 静默返回空列表
        }
        return emptyList;
    }
	
	public static void updateLastAccess() {
        AppPrefs.setCacheTime(DateUtils.getCurrentTimeString());
    }

    public static void updateLastWrite() {
        AppPrefs.setHomeCacheTime(DateUtils.getCurrentTimeString());
    }

    /**
     * Performs the same lookup as loadObject, with no group check and no exception handling, so an
     * empty group or a store failure reaches the caller.
     */
    public static <T> T readObject(String key, Class<T> clazz) {
        String currentGroup = AdErrorHandler.getCacheGroup(AppContext.getContext());
        return CacheManager.getInstance(AppContext.getContext()).group(currentGroup).getObject(key, clazz);
    }

    public static <T> T loadObject(String key, Class<T> clazz) {
        String currentGroup = AdErrorHandler.getCacheGroup(AppContext.getContext());
        return CacheManager.getInstance(AppContext.getContext()).group(currentGroup).getObject(key, clazz);
    }

    public static <T> void writeObject(String key, T obj) {
        String currentGroup = AdErrorHandler.getCacheGroup(AppContext.getContext());
        CacheManager.getInstance(AppContext.getContext()).group(currentGroup).put(key, obj);
    }

    public static void setEnabled(boolean enabled) {
        AppPrefs.setLoadRankCache2(enabled);
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }

    public static final long ONE_SECOND_MS = 1000L;
    public static final long ONE_MINUTE_MS = 60 * 1000L;
    public static final long ONE_HOUR_MS = 60 * 60 * 1000L;
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;
    public static final long THIRTY_DAYS_MS = 30 * 24 * 60 * 60 * 1000L;
    /**
     * Each int product stays in range before the final 1000L widens it to long: 30 × 365 × 24 × 60
     * × 60 = 946,080,000, which is below Integer.MAX_VALUE, and only then is it multiplied by 1000
     * as a long.
     */
    public static final long THIRTY_YEARS_MS = 30 * 365 * 24 * 60 * 60 * 1000L;
}
