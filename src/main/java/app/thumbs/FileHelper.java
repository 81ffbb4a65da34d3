/*
 * Plain pass-throughs to java.io.File for existence, length and path-to-File lookups, with no
 * added checks.
 */
package app.thumbs;

import java.io.File;

/** File access for ThumbStreamOpener. */
public class FileHelper {
    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }

    public File get(String path) {
        return new File(path);
    }
}
