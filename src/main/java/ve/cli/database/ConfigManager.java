/*
 * Keeps ad rotation indexes and daily show counts in a single row, id 1, of table ad_shownum,
 * whose create statement is assembled here from two column lists. Reads go through getNum, which
 * maps an integer key to a column, and writes go through the named setters, each updating one
 * column. Both pass through row, which first makes sure the row exists. When the row's stored day
 * differs from today, row zeroes every daily count and leaves the indexes alone.
 */
package ve.cli.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Ad rotation indexes and shown-counts (one row of table ad_shownum, columns as AdNumShowEntry).
 * Indexes persist; counts start again from 0 each day.
 */
public class ConfigManager {
    /**
     * Integer keys accepted by getNum; keys 4 and 17 both read rotationTdNum, and any key not
     * listed reads as 0.
     */
    private static final Map<Integer, String> COLUMNS = new HashMap<>();
    /**
     * Columns that row resets to 0 at the first access of a new day.
     */
    private static final String[] DAILY_COUNTS = {"splashTdNum", "rotationTdNum", "updateWxNum", "updateTdNum",
            "csjInterstitialHome", "gdtInterstitialHome", "wxInterstitialHome3", "wxBannerVideoPause", "wxBannerMore",
            "wxRankBannerAd", "wxSearchBannerAd"};
    /**
     * Columns that keep their values across days.
     */
    private static final String[] INDEXES = {"splashIndex", "rotationIndex", "updateIndex", "searchIndex",
            "interstitialHomeIndex", "interstitialHomeIndex3", "bannerVideoPauseIndex", "bannerMoreIndex",
            "rankBannerAdIndex", "searchBannerAdIndex"};
    static final String CREATE_TABLE;

    static {
        COLUMNS.put(2, "splashTdNum");
        COLUMNS.put(4, "rotationTdNum");
        COLUMNS.put(15, "updateWxNum");
        COLUMNS.put(16, "updateTdNum");
        COLUMNS.put(17, "rotationTdNum");
        COLUMNS.put(21, "splashIndex");
        COLUMNS.put(22, "rotationIndex");
        COLUMNS.put(26, "updateIndex");
        COLUMNS.put(27, "searchIndex");
        COLUMNS.put(70, "interstitialHomeIndex");
        COLUMNS.put(71, "csjInterstitialHome");
        COLUMNS.put(72, "gdtInterstitialHome");
        COLUMNS.put(90, "interstitialHomeIndex3");
        COLUMNS.put(91, "wxInterstitialHome3");
        COLUMNS.put(95, "bannerVideoPauseIndex");
        COLUMNS.put(96, "wxBannerVideoPause");
        COLUMNS.put(100, "bannerMoreIndex");
        COLUMNS.put(101, "wxBannerMore");
        COLUMNS.put(104, "rankBannerAdIndex");
        COLUMNS.put(105, "wxRankBannerAd");
        COLUMNS.put(106, "searchBannerAdIndex");
        COLUMNS.put(107, "wxSearchBannerAd");
        StringBuilder sql = new StringBuilder("CREATE TABLE ad_shownum (id INTEGER PRIMARY KEY, day TEXT");
        for (String column : DAILY_COUNTS) sql.append(", ").append(column).append(" INTEGER DEFAULT 0");
        for (String column : INDEXES) sql.append(", ").append(column).append(" INTEGER DEFAULT 0");
        // Produces id INTEGER PRIMARY KEY and day TEXT, then each daily count and each index as
        // INTEGER DEFAULT 0, in the order of the lists above.
        CREATE_TABLE = sql.append(")").toString();
    }

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The stored value of an ad counter key (2 = splash shows today, 21 = splash index ...); 0 if unknown. */
    public synchronized int getNum(int type) {
        String column = COLUMNS.get(type);
        if (column == null) return 0;
        // The column name in the SQL is always one of the COLUMNS values; an empty cursor reads as
        // 0.
        try (Cursor c = row().rawQuery("SELECT " + column + " FROM ad_shownum WHERE id=1", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /**
     * Writes one column of row 1 after row has brought the day up to date, so a count written
     * today is not zeroed by the same day's reset.
     */
    private synchronized void update(String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        row().update("ad_shownum", values, "id=1", null);
    }

    /** The database with the counter row present and today's counts. */
    private SQLiteDatabase row() {
        SQLiteDatabase db = VideoDatabaseHelper.getInstance().getWritableDatabase();
        // The day text uses the device's local time zone and US digits, so the comparison below
        // sees a consistent string.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("day", today);
        // Creates the row with today's day on first use; when the row already exists the conflict
        // is ignored and its stored values stay.
        db.insertWithOnConflict("ad_shownum", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        values.clear();
        values.put("day", today);
        for (String column : DAILY_COUNTS) values.put(column, 0);
        // Matches only when the stored day is not today. For example, a row from an earlier day
        // with splashTdNum 5 and splashIndex 3 becomes splashTdNum 0, splashIndex 3, with day set
        // to today. Later on the same day this updates nothing.
        db.update("ad_shownum", values, "id=1 AND day<>?", new String[]{today});
        return db;
    }

    /**
     * Each setter overwrites one column with the given value; the caller computes the new index or
     * count.
     */
    public void netCineFunupdateSplashIndex(int index) { update("splashIndex", index); }
    public void netCineFunupdateSplashTdNum(int num) { update("splashTdNum", num); }
    public void netCineFunupdateRotationIndex(int index) { update("rotationIndex", index); }
    public void netCineFunupdateRotationTdNum(int num) { update("rotationTdNum", num); }
    public void netCineFunupdateSearchIndex(int index) { update("searchIndex", index); }
    public void netCineFunupdateInterstitialHomeIndex(int index) { update("interstitialHomeIndex", index); }
    public void netCineFunupdateInterstitialHomeGDT(int num) { update("gdtInterstitialHome", num); }
    public void netCineFunupdateUpdateIndex(int index) { update("updateIndex", index); }
    public void netCineFunupdateHome3Index(int index) { update("interstitialHomeIndex3", index); }
    public void netCineFunupdateHome3Num(int num) { update("wxInterstitialHome3", num); }
    public void netCineFunupdateBannerModeIndex(int index) { update("bannerMoreIndex", index); }
    public void netCineFunupdateBannerMoreNum(int num) { update("wxBannerMore", num); }
    public void netCineFunupdateBannerVideoPauseIndexNum(int index) { update("bannerVideoPauseIndex", index); }
    public void netCineFunupdateWxBannerVideoPauseNum(int num) { update("wxBannerVideoPause", num); }
    public void netCineFunupdateRankBannerAdIndexNum(int index) { update("rankBannerAdIndex", index); }
    public void netCineFunupdateWxRankBannerAdNum(int num) { update("wxRankBannerAd", num); }
    public void netCineFunupdateSearchBannerAdIndexNum(int index) { update("searchBannerAdIndex", index); }
    public void netCineFunupdateWxSearchBannerAdNum(int num) { update("wxSearchBannerAd", num); }
}
