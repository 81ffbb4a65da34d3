/*
 * Stores search words in the search_history table through the shared VideoDatabaseHelper: an
 * insert that only refreshes the time of a repeated word, a newest-first read and a full wipe. All
 * three methods lock the one static instance, so an insert's update-then-insert pair never
 * interleaves with another call of this class.
 */
package ve.cli.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.cli.adnum.CacheEntryJ;

/**
 * Search words (table search_history), newest first. The class also serves HttpClientHolder as a
 * lock.
 */
public class SyncLockHolder {
    private static final SyncLockHolder INSTANCE = new SyncLockHolder();

    public static SyncLockHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on every call rather than kept, so it always follows whichever helper
     * VideoDatabaseHelper.getInstance currently returns.
     */
    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    /** The row id of a new word; 0 when the word was already stored (only its time is renewed). */
    public synchronized long netCineFuninsertHistory(CacheEntryJ entry) {
        ContentValues values = new ContentValues();
        values.put("createTime", entry.getNetCineVarcreateTime());
        // The update by content runs first. Storing "cat" again changes one row and returns 0
        // without inserting. A new word changes no row and falls through to the insert.
        if (db().update("search_history", values, "content=?", new String[]{entry.getContent()}) > 0) return 0;
        values.put("content", entry.getContent());
        return db().insert("search_history", null, values);
    }

    public synchronized List<CacheEntryJ> queryHistory() {
        List<CacheEntryJ> list = new ArrayList<>();
        // Columns are read by position, 0 for content and 1 for createTime, matching the select
        // list. An empty table yields an empty list, and try-with-resources closes the cursor on
        // every path.
        try (Cursor c = db().rawQuery("SELECT content, createTime FROM search_history ORDER BY createTime DESC", null)) {
            while (c.moveToNext()) {
                CacheEntryJ entry = new CacheEntryJ();
                entry.setContent(c.getString(0));
                entry.setNetCineVarcreateTime(c.getLong(1));
                list.add(entry);
            }
        }
        return list;
    }

    public synchronized void netCineFunclearHistory() {
        db().delete("search_history", null, null);
    }
}
