/*
 * Holds two names for one downloaded file, both set once by the constructor; CacheManager stores
 * lists of these entries.
 */
package fileapp.cli.download;

/** A downloaded file: its name on disk and the name it was asked for (before a "(n)" copy suffix). */
public class CacheEntry {
    private String fileName;
    private String originFileName;

    public CacheEntry(String fileName, String originFileName) {
        this.fileName = fileName;
        this.originFileName = originFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOriginFileName() {
        return originFileName;
    }
}
