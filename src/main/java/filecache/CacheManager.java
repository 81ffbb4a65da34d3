/*
 * Keeps the downloaded-file list under the key "files" in the "download_files" group, with the
 * newest entry first. All three methods synchronize on the one instance, so the load, insert and
 * store in saveFile cannot interleave with another call here.
 */
package filecache;

import java.util.List;

import fileapp.cli.download.CacheEntry;
import ve.mod.base.app.AppContext;

/** The stored list of downloaded files (FileRenameManager), kept in one cache group. */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private rf.CacheManager.Group group() {
        return rf.CacheManager.getInstance(AppContext.getContext()).group("download_files");
    }

    public synchronized List<CacheEntry> loadCachedFiles() {
        return group().getList("files", CacheEntry.class);
    }

    public synchronized void saveFile(CacheEntry entry) {
        List<CacheEntry> files = loadCachedFiles();
        // Index 0 puts the newest entry at the front of the stored list.
        files.add(0, entry);
        group().put("files", files);
    }

    public synchronized void clearCache() {
        // Stores an empty list rather than removing the key, so a later load still finds a list.
        group().put("files", new java.util.ArrayList<CacheEntry>());
    }
}
