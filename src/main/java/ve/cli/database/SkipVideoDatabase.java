/*
 * Stores the intro and outro skip lengths of each video in table skip_video through one shared
 * instance, with all calls synchronized on it. Rows are written by an insert that replaces on
 * conflict, read and checked for presence by id, and deleted by id.
 */
package ve.cli.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.cli.adnum.CacheEntryL;

/**
 * Intro/outro skip lengths per video (table skip_video).
 */
public class SkipVideoDatabase {
    private static final SkipVideoDatabase INSTANCE = new SkipVideoDatabase();

    public static SkipVideoDatabase getInstance() {
        return INSTANCE;
    }

    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    public synchronized List<CacheEntryL> queryItemSkipVideo(int id) {
        List<CacheEntryL> list = new ArrayList<>();
        // Reads only the two lengths; each entry takes its id from the argument rather than from
        // the row.
        try (Cursor c = db().rawQuery("SELECT progress_head, progress_end FROM skip_video WHERE id=?",
                new String[]{String.valueOf(id)})) {
            while (c.moveToNext()) {
                CacheEntryL entry = new CacheEntryL();
                entry.setNetCineVarId(id);
                entry.setNetCineVarProgress_head(c.getInt(0));
                entry.setNetCineVarProgress_end(c.getInt(1));
                list.add(entry);
            }
        }
        return list;
    }

    public synchronized boolean isExist(int id) {
        // True when at least one row has the id; the nested synchronized call re-enters the same
        // lock.
        return !queryItemSkipVideo(id).isEmpty();
    }

    public synchronized void netCineFundeleteSkipVideoById(int id) {
        db().delete("skip_video", "id=?", new String[]{String.valueOf(id)});
    }

    public synchronized void insertSkipVideo(CacheEntryL entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.getNetCineVarId());
        values.put("progress_head", entry.getNetCineVarProgress_head());
        values.put("progress_end", entry.getNetCineVarProgress_end());
        // On a conflict with a unique or primary key, the old row is replaced by this one instead
        // of the insert failing.
        db().insertWithOnConflict("skip_video", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
