/*
 * Opens the app's single SQLite database and defines its schema. getInstance hands out one helper
 * per application context object, onCreate builds every table and onUpgrade rebuilds them from
 * scratch. A change of the version number alone therefore decides when stored data is thrown away.
 */
package ve.cli.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ve.mod.base.app.AppContext;

/**
 * The app's SQLite database: watch history, downloads, search words, favourites, skip settings
 * and ad counters.
 */
public class VideoDatabaseHelper extends SQLiteOpenHelper {
    /**
     * The tables onUpgrade drops; ad_shownum is the one that onCreate does not create with a
     * literal statement.
     */
    static final String[] TABLES = {"video_history", "video_download", "search_history", "collection",
            "skip_video", "ad_shownum"};
    /**
     * volatile so that the unlocked first read in getInstance sees a fully built helper published
     * by another thread.
     */
    private static volatile VideoDatabaseHelper instance;
    private final Context appContext;

    private VideoDatabaseHelper(Context appContext) {
        super(appContext, DatabaseConfig.DB_NAME, null, DatabaseConfig.DB_VERSION);
        this.appContext = appContext;
    }

    public static VideoDatabaseHelper getInstance() {
        Context context = AppContext.getContext().getApplicationContext();
        VideoDatabaseHelper helper = instance;
        // Double-checked: the lock is taken only when there is no helper yet or it was built for a
        // different application context object. The check is repeated inside the lock so that two
        // threads never both build one.
        if (helper == null || helper.appContext != context) {
            synchronized (VideoDatabaseHelper.class) {
                helper = instance;
                if (helper == null || helper.appContext != context) {
                    helper = instance = new VideoDatabaseHelper(context);
                }
            }
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key (id, current) lets one video id hold several rows that differ in current.
        db.execSQL("CREATE TABLE video_history (id INTEGER, name TEXT, coverUrl TEXT, videoType INTEGER, "
                + "videoDesc TEXT, updateTime INTEGER, url TEXT, current INTEGER, contentPosition INTEGER, "
                + "duration INTEGER, is_not_share INTEGER, collection INTEGER, audiotype TEXT, subtitletype TEXT, "
                + "language_type INTEGER, PRIMARY KEY (id, current))");
        db.execSQL("CREATE TABLE video_download (streamid TEXT PRIMARY KEY, url TEXT, name TEXT, coverUrl TEXT, "
                + "complete_name TEXT, complete INTEGER, size INTEGER, video_position INTEGER)");
        // content as the key keeps each search word unique, which SyncLockHolder's
        // update-by-content relies on.
        db.execSQL("CREATE TABLE search_history (content TEXT PRIMARY KEY, createTime INTEGER)");
        db.execSQL("CREATE TABLE collection (id INTEGER PRIMARY KEY, type_pid INTEGER, vod_pic TEXT)");
        db.execSQL("CREATE TABLE skip_video (id INTEGER PRIMARY KEY, progress_head INTEGER, progress_end INTEGER)");
        db.execSQL(ConfigManager.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every listed table and runs onCreate again, so no stored user
        // data survives an upgrade.
        for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }
}
