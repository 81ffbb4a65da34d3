/*
 * Static pass-throughs; each getter or setter reads or writes exactly one AppPrefs entry, with no
 * caching or conversion, so the storage rules live in AppPrefs. Several names differ from the
 * entry they map to: the language flag reads getShowLanguage, and the last report date reads
 * getUsedDurationInDay.
 */
package ve.cli.util;

/**
 * The names MainApplication reads its settings under; the values are AppPrefs entries.
 */
public class VodPrefs {
    /** Backend base URL, e.g. "http://127.0.0.1:8080/"; "" when none is set. */
    public static String getBaseUrl() {
        return AppPrefs.getBaseUrl1008();
    }

    public static String getAppLanguage() {
        return AppPrefs.getAppLanguage();
    }

    public static void setAppLanguage(String language) {
        AppPrefs.setAppLanguage(language);
    }

    public static int getLanguageSelectedFlag() {
        return AppPrefs.getShowLanguage();
    }

    public static String getUserToken() {
        return AppPrefs.getUserToken();
    }

    public static boolean isVip() {
        return AppPrefs.isVip();
    }

    public static void setVip(boolean vip) {
        AppPrefs.setVip(vip);
    }

    /** Seconds since the epoch. */
    public static long getVipExpireTime() {
        return AppPrefs.getVipValidity();
    }

    /**
     * Reads the getShow18 entry as an int.
     */
    public static int getEnAl() {
        return AppPrefs.getShow18();
    }

    /** Time of the last cache write, which CacheHelper.isStale measures from. */
    public static String getCacheInterval() {
        return AppPrefs.getHomeCacheTime();
    }

    public static String getLastReportDate() {
        return AppPrefs.getUsedDurationInDay();
    }

    /**
     * The report day and the reported seconds are separate entries, and nothing here writes them
     * together, so a caller that updates one should keep the other in step.
     */
    public static void setLastReportDate(String day) {
        AppPrefs.setUsedDurationInDay(day);
    }

    public static int getReportedDuration() {
        return AppPrefs.getUsedDuration();
    }

    public static void setReportedDuration(int seconds) {
        AppPrefs.setUsedDuration(seconds);
    }

    /**
     * Client id, secret and key are only read back here; this class never sets them.
     */
    public static String getClientId() {
        return AppPrefs.getClientId();
    }

    public static String getClientSecret() {
        return AppPrefs.getClientSecret();
    }

    public static String getClientKey() {
        return AppPrefs.getClientKey();
    }
}
