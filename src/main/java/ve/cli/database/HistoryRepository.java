/*
 * Stores download records in table video_download through one shared, synchronized instance, each
 * row identified by the stream id the downloader gives it. A record is inserted as incomplete and
 * later updated with a completion state and size. Records are read back in full, ordered by
 * position, and removed one by one or all at once.
 */
package ve.cli.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.cli.adnum.CacheEntryE;

/**
 * Download records (table video_download), keyed by the downloader's stream id.
 */
public class HistoryRepository {
    private static final HistoryRepository INSTANCE = new HistoryRepository();

    public static HistoryRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Each call asks the shared helper for its writable database rather than keeping a handle
     * here.
     */
    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    /** In the order the videos are numbered. */
    public synchronized List<CacheEntryE> queryHistory() {
        List<CacheEntryE> list = new ArrayList<>();
        // Sorted ascending by video_position; getColumnIndexOrThrow throws if the table lacks any
        // of these columns.
        try (Cursor c = db().rawQuery("SELECT * FROM video_download ORDER BY video_position", null)) {
            while (c.moveToNext()) {
                CacheEntryE entry = new CacheEntryE();
                entry.setNetCineVarStreamid(c.getString(c.getColumnIndexOrThrow("streamid")));
                entry.setNetCineVarUrl(c.getString(c.getColumnIndexOrThrow("url")));
                entry.setNetCineVarName(c.getString(c.getColumnIndexOrThrow("name")));
                entry.setNetCineVarCoverUrl(c.getString(c.getColumnIndexOrThrow("coverUrl")));
                entry.setNetCineVarComplete_name(c.getString(c.getColumnIndexOrThrow("complete_name")));
                entry.setNetCineVarComplete(c.getInt(c.getColumnIndexOrThrow("complete")));
                entry.setNetCineVarSize(c.getLong(c.getColumnIndexOrThrow("size")));
                entry.setNetCineVarVideo_position(c.getInt(c.getColumnIndexOrThrow("video_position")));
                list.add(entry);
            }
        }
        return list;
    }

    /** Marks the download of resource complete (state 1) with its final size. */
    public synchronized void netCineFunupdateHistory(int state, String resource, long size) {
        // Writes the given state and size to every row with that stream id; with no match nothing
        // changes.
        ContentValues values = new ContentValues();
        values.put("complete", state);
        values.put("size", size);
        db().update("video_download", values, "streamid=?", new String[]{resource});
    }

    public synchronized void netCineFuninsertHistory(String resource, String url, String name, String coverUrl, String completeName, int position) {
        ContentValues values = new ContentValues();
        values.put("streamid", resource);
        values.put("url", url);
        values.put("name", name);
        values.put("coverUrl", coverUrl);
        values.put("complete_name", completeName);
        // New records always start with complete 0. Size is not set here and stays at the column
        // default until netCineFunupdateHistory writes it.
        values.put("complete", 0);
        values.put("video_position", position);
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, so a failed insert
        // leaves no row and raises no exception.
        db().insert("video_download", null, values);
    }

    public synchronized void netCineFundeleteHistory(String resource) {
        db().delete("video_download", "streamid=?", new String[]{resource});
    }

    public synchronized void netCineFunclearHistory() {
        // A null where clause deletes every row of the table.
        db().delete("video_download", null, null);
    }
}
