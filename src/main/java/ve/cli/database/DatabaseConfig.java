/*
 * Holds the SQLite database settings as interface constants: the database file name, two schema
 * version numbers and two lists of table entity classes. Nothing here opens or creates tables; the
 * values are only declared.
 */
package ve.cli.database;

import ve.cli.download.PlayerSettingEntry;
import app.cli.adnum.CollectionItem;
import ve.cli.adnum.ShareEntry;
import ve.cli.adnum.TabCacheEntry;
import app.cli.adnum.AdNumShowEntry;
import ve.cli.adnum.LocalCacheEntry;
import app.cli.adnum.HistoryRecord;
import app.cli.adnum.CollectionSpecialItem;
import ve.cli.adnum.CacheEntry;
import ve.cli.adnum.StoredCacheEntry;
import ve.cli.adnum.SavedCacheEntry;

/**
 * 管理数据库的配置信息
 */
public interface DatabaseConfig {

    /**
     * 数据库名
     */
    String DB_NAME = "social_video_net.db";

    /**
     * 更新数据库，则需要该版本号
     */
    int DB_VERSION = 36;
    /**
     * A second version number kept apart from DB_VERSION, paired by name with DB_COLLECT_CLASSES
     * below.
     */
    int DB_VERSION_COLLECT = 1;

    /**
     * 需要创建的数据库表。
     */
    Class<?>[] DB_CLASSES = new Class[]{
            CacheEntry.class,
            PlayerSettingEntry.class,
            HistoryRecord.class,    //播放历史记录表
            TabCacheEntry.class,
            ShareEntry.class,
            CollectionItem.class,
            CollectionSpecialItem.class,
            LocalCacheEntry.class,
            StoredCacheEntry.class,
            AdNumShowEntry.class,
            SavedCacheEntry.class
    };
    /**
     * Declared empty, so this list names no table classes.
     */
    Class<?>[] DB_COLLECT_CLASSES = new Class[]{

    };
}
