/*
 * Clears and measures the app's storage areas through static helpers. There are two ways to
 * delete. deleteFilesIn removes only the direct children of a folder, and File.delete fails on a
 * non-empty subfolder, so such folders survive. deleteRecursively removes a whole tree including
 * the folder itself, and stops at its first failure. Sizes come from getDirSize summing file
 * lengths and go through formatSize. External folders are touched only while external storage
 * reports MEDIA_MOUNTED.
 */
package ve.cli.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    public static void deleteDatabase(Context context, String name) {
        context.deleteDatabase(name);
    }

    public static void clearDatabases(Context context) {
        // Builds the folder path from the package name instead of asking the context for it.
        File file = new File("/data/data/" + context.getPackageName() + "/databases");
        deleteFilesIn(file);
    }

    public static void clearExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesIn(context.getExternalCacheDir());
        }
    }

    public static void clearFilesDir(Context context) {
        deleteFilesIn(context.getFilesDir());
    }
    public static void clearPangleCache(Context context) {
        // makes sure the external files directory exists
        context.getExternalFilesDir("").getAbsolutePath();
        // Removes this one subfolder of the external cache together with its contents, not just
        // the files inside it.
        String path = context.getExternalCacheDir() + "/pangle_com.byted.pangle/";
        File cacheDir = new File(path);
        deleteRecursively(cacheDir);
    }
    public static void clearSharedPrefs(Context context) {
        File file = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
        deleteFilesIn(file);
    }

    public static void clearInternalCache(Context context) {
        deleteRecursively(context.getCacheDir());
    }

    /**
     * Recurses through subfolders and adds file lengths. A null folder, or a listFiles result of
     * null, throws inside the try and returns 0. An error partway through returns the partial sum,
     * so the declared exception is never thrown from here.
     */
    public static long getDirSize(File dir) throws Exception {
        long size = 0;
        try {
            File[] fileList = dir.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getDirSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 step by step and reports in the first unit whose value is below 1024. For
     * example, 1536 bytes gives 1.5, then 0.00146 after the next division, and 0.00146 × 1024
     * prints as "1.50KB". Anything under 1024 bytes returns "0M".
     */
    public static String formatSize(double size) {
        size = size / 1024;
        if (size < 1) return "0M";
        size = size / 1024;
        if (size < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size * 1024));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "KB";
        }
        size = size / 1024;
        if (size < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size * 1024));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "MB";
        }
        size = size / 1024;
        if (size < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size * 1024));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "GB";
        }
        BigDecimal bigDecimal = new BigDecimal(size);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString() + "TB";
    }

    public static String getCacheSize(Context context) throws Exception {
        return formatSize(getDirSize(context.getCacheDir()));
    }

    /**
     * The internal cache is always counted; the external cache is added only when it is mounted.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getDirSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getDirSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    /**
     * Deletes both cache folders themselves along with their contents.
     */
    public static void clearAllCache(Context context) {
        deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    /**
     * A null file counts as success. One child that cannot be deleted returns false at once, which
     * leaves its later siblings and the parent in place.
     */
    private static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0, length = children.length; i < length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && !file.isDirectory()) {
            return file.delete();
        } else {
            return true;
        }
    }

    /**
     * Failures of child.delete are ignored, so a folder can be left partly cleared with no signal.
     */
    private static void deleteFilesIn(File file) {
        if (file != null && file.exists() && file.isDirectory()) {
            for (File child : file.listFiles()) {
                child.delete();
            }
        }
    }
}
