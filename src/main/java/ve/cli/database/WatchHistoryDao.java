/*
 * Reads and writes watch-history rows in the video_history table, getting a writable database from
 * the shared VideoDatabaseHelper singleton on each call. insertHistory is the central path. It
 * removes a row with the same id and current so the new one replaces it; otherwise it trims the
 * oldest row once 50 or more are stored. Then it writes every HistoryRecord field. queryHistory
 * returns all rows newest first and supplies that trimming step, and queryItemHistory returns the
 * rows for one id. Every method except clearHistory synchronizes on the single instance, so those
 * calls run one at a time.
 */
package ve.cli.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import app.cli.adnum.HistoryRecord;

import app.text.LogUtil;

public class WatchHistoryDao {

    /**
     * Marked volatile so a thread that sees a non-null value in getInstance's unlocked first check
     * also sees a fully constructed object.
     */
    private static volatile WatchHistoryDao instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test, under the class lock, stops two threads that both saw null from each creating
     * one.
     */
    public static WatchHistoryDao getInstance() {
        if (instance == null) {
            synchronized (WatchHistoryDao.class) {
                if (instance == null) {
                    instance = new WatchHistoryDao();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private WatchHistoryDao() {
    }

    /**
     * Removes every row matching both id and videoType. Here the values are passed as bound
     * arguments instead of being built into the SQL text.
     */
    public synchronized void deleteFilmHistory(int id, int videoType) {
        VideoDatabaseHelper videoDatabaseHelper = VideoDatabaseHelper.getInstance();
        SQLiteDatabase database = videoDatabaseHelper.getWritableDatabase();
        database.delete("video_history", "id=? AND videoType=?", new String[]{String.valueOf(id), String.valueOf(videoType)});
    }

    /**
     * An empty where clause adds no WHERE condition, so every row in video_history is removed.
     */
    public void clearHistory() {
        VideoDatabaseHelper videoDatabaseHelper = VideoDatabaseHelper.getInstance();
        SQLiteDatabase database = videoDatabaseHelper.getWritableDatabase();
        database.delete("video_history", "", new String[]{});
    }

    /**
     * Removes the rows for one id and one current value, e.g. id 12 and current 3 build id='12'
     * and current='3'. insertHistory calls this while already holding the lock, and the reentrant
     * monitor lets the nested call proceed.
     */
    public synchronized void deleteEpisodeHistory(int idVar, int currentVar) {
        VideoDatabaseHelper videoDatabaseHelper = VideoDatabaseHelper.getInstance();
        SQLiteDatabase database = videoDatabaseHelper.getWritableDatabase();
        database.delete("video_history", "id='" + idVar + "' and current='" + currentVar + "'", new String[]{});
    }

    /**
     * Matches on id alone, so every row with that id is deleted, whatever its current value;
     * insertHistory uses it to drop the oldest record.
     */
    public synchronized void deleteHistory(HistoryRecord history) {
        VideoDatabaseHelper videoDatabaseHelper = VideoDatabaseHelper.getInstance();
        SQLiteDatabase database = videoDatabaseHelper.getWritableDatabase();
        database.delete("video_history", "id='" + history.getId() + "'", new String[]{});
    }

    /**
     * 记录最近五十条history记录
     */

    public synchronized long insertHistory(HistoryRecord history) {
        // Stays 0 when history is null; otherwise it takes the insert's row id, or -1 if the
        // insert fails.
        long result = 0;
        if (null == history) {
            return result;
        }
        VideoDatabaseHelper videoDatabaseHelper = VideoDatabaseHelper.getInstance();
        SQLiteDatabase database = videoDatabaseHelper.getWritableDatabase();

        Cursor cursor = null;
        try {
            // Looks for an existing row with the same id and current, to choose between replacing
            // that row and trimming the table.
            cursor = database.rawQuery("select * from video_history where id='" + history.getId() + "' and current='" + history.getCurrent() + "'", new String[]{});

            if (cursor.getCount() > 0) {
                //存在,将其移到第一条
                deleteEpisodeHistory(history.getId(), history.getCurrent());
            } else {
                //不存在,最多保留50条,删除最旧的一条
                ArrayList<HistoryRecord> histories = queryHistory();
                // Example: with 50 rows stored, size() is 50, so the last element, the one with
                // the oldest updateTime, is removed before the insert. The count returns to 50, or
                // fewer if that id had several rows.
                if (null != histories && histories.size() >= 50) {
                    HistoryRecord lastHistory = histories.get(histories.size() - 1);
                    deleteHistory(lastHistory);
                }
            }
        } catch (Exception pE) {
            // 查询失败时仍继续插入
        } finally {
            // Closing is guarded separately so a failure here cannot stop the insert below; a
            // failed lookup above is also swallowed and the insert still runs.
            try {
                if (null != cursor) {
                    cursor.close();
                }
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }

        // Copies all fifteen fields into columns of the same names. The caller's updateTime
        // decides where this row falls in queryHistory's order and thus which row is trimmed
        // first.
        ContentValues values = new ContentValues();
        values.put("id", history.getId());
        values.put("name", history.getName());
        values.put("coverUrl", history.getCoverUrl());
        values.put("videoType", history.getVideoType());
        values.put("videoDesc", history.getVideoDesc());
        values.put("updateTime", history.getUpdateTime());
        values.put("url", history.getUrl());
        values.put("current", history.getCurrent());
        values.put("contentPosition", history.getContentPosition());
        values.put("duration", history.getDuration());
        values.put("is_not_share", history.getIs_not_share());
        values.put("collection", history.getCollection());
        values.put("audiotype", history.getAudiotype());
        values.put("subtitletype", history.getSubtitletype());
        values.put("language_type", history.getLanguage_type());
        // With CONFLICT_REPLACE, a constraint clash deletes the clashing row and inserts this one.
        // "name" is the null-column hack, used only when values is empty, which never happens
        // here.
        result = database.insertWithOnConflict("video_history", "name", values, SQLiteDatabase.CONFLICT_REPLACE);
        return result;
    }

    /**
     * Sets is_not_share on every row with the given id, across all current values. A null
     * whereArgs is allowed because the id is written into the clause itself.
     */
    public synchronized void updateHistory(int isNotShare, int idVar) {
        VideoDatabaseHelper videoDatabaseHelper = VideoDatabaseHelper.getInstance();
        SQLiteDatabase database = videoDatabaseHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("is_not_share", isNotShare);
        database.update("video_history", values, "id='" + idVar + "'", null);
    }

    /**
     * Builds one HistoryRecord per row, newest updateTime first. On any error it logs and returns
     * whatever it has collected so far, so the result is never null but may be empty.
     */
    public synchronized ArrayList<HistoryRecord> queryHistory() {
        ArrayList<HistoryRecord> list = new ArrayList<>();
        HistoryRecord history = null;
        VideoDatabaseHelper videoDatabaseHelper = VideoDatabaseHelper.getInstance();
        SQLiteDatabase database = videoDatabaseHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select * from video_history order by updateTime desc", new String[]{});
            // moveToFirst is false for an empty table, leaving the list empty. The column indexes
            // are looked up once before the loop and reused for each row.
            if (cursor.moveToFirst()) {
                int id = cursor.getColumnIndex("id");
                int name = cursor.getColumnIndex("name");
                int coverUrl = cursor.getColumnIndex("coverUrl");
                int videoType = cursor.getColumnIndex("videoType");
                int videoDesc = cursor.getColumnIndex("videoDesc");
                int updateTime = cursor.getColumnIndex("updateTime");
                int url = cursor.getColumnIndex("url");
                int current = cursor.getColumnIndex("current");
                int contentPosition = cursor.getColumnIndex("contentPosition");
                int duration = cursor.getColumnIndex("duration");
                int is_not_share = cursor.getColumnIndex("is_not_share");
                int collection = cursor.getColumnIndex("collection");
                int audiotype = cursor.getColumnIndex("audiotype");
                int subtitletype = cursor.getColumnIndex("subtitletype");
                int language_type = cursor.getColumnIndex("language_type");

                do {
                    history = new HistoryRecord();
                    history.setId(cursor.getInt(id));
                    history.setName(cursor.getString(name));
                    history.setCoverUrl(cursor.getString(coverUrl));
                    history.setVideoType(cursor.getInt(videoType));
                    history.setVideoDesc(cursor.getString(videoDesc));
                    history.setUpdateTime(cursor.getLong(updateTime));
                    history.setUrl(cursor.getString(url));
                    history.setCurrent(cursor.getInt(current));
                    history.setContentPosition(cursor.getLong(contentPosition));
                    history.setDuration(cursor.getLong(duration));
                    history.setIs_not_share(cursor.getInt(is_not_share));
                    history.setCollection(cursor.getInt(collection));
                    history.setAudiotype(cursor.getString(audiotype));
                    history.setSubtitletype(cursor.getString(subtitletype));
                    history.setLanguage_type(cursor.getInt(language_type));
                    list.add(history);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e("获取搜索历史数据库失败 >>> " + Log.getStackTraceString(e));
        } finally {
            try {
                if (null != cursor) {
                    cursor.close();
                }
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Uses the same row mapping as queryHistory but is limited to one id, with no ORDER BY. It can
     * return several rows, one per stored current value, in no set order.
     */
    public synchronized ArrayList<HistoryRecord> queryItemHistory(int idVar) {
        ArrayList<HistoryRecord> list = new ArrayList<>();
        HistoryRecord history = null;
        VideoDatabaseHelper videoDatabaseHelper = VideoDatabaseHelper.getInstance();
        SQLiteDatabase database = videoDatabaseHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select * from video_history where id='" + idVar + "'", new String[]{});
            // An id with no stored rows gives an empty list.
            if (cursor.moveToFirst()) {
                int id = cursor.getColumnIndex("id");
                int name = cursor.getColumnIndex("name");
                int coverUrl = cursor.getColumnIndex("coverUrl");
                int videoType = cursor.getColumnIndex("videoType");
                int videoDesc = cursor.getColumnIndex("videoDesc");
                int updateTime = cursor.getColumnIndex("updateTime");
                int url = cursor.getColumnIndex("url");
                int current = cursor.getColumnIndex("current");
                int contentPosition = cursor.getColumnIndex("contentPosition");
                int duration = cursor.getColumnIndex("duration");
                int is_not_share = cursor.getColumnIndex("is_not_share");
                int collection = cursor.getColumnIndex("collection");
                int audiotype = cursor.getColumnIndex("audiotype");
                int subtitletype = cursor.getColumnIndex("subtitletype");
                int language_type = cursor.getColumnIndex("language_type");

                do {
                    history = new HistoryRecord();
                    history.setId(cursor.getInt(id));
                    history.setName(cursor.getString(name));
                    history.setCoverUrl(cursor.getString(coverUrl));
                    history.setVideoType(cursor.getInt(videoType));
                    history.setVideoDesc(cursor.getString(videoDesc));
                    history.setUpdateTime(cursor.getLong(updateTime));
                    history.setUrl(cursor.getString(url));
                    history.setCurrent(cursor.getInt(current));
                    history.setContentPosition(cursor.getLong(contentPosition));
                    history.setDuration(cursor.getLong(duration));
                    history.setIs_not_share(cursor.getInt(is_not_share));
                    history.setCollection(cursor.getInt(collection));
                    history.setAudiotype(cursor.getString(audiotype));
                    history.setSubtitletype(cursor.getString(subtitletype));
                    history.setLanguage_type(cursor.getInt(language_type));
                    list.add(history);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e("获取搜索历史数据库失败 >>> " + Log.getStackTraceString(e));
        } finally {
            try {
                if (null != cursor) {
                    cursor.close();
                }
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }
        return list;
    }
}
