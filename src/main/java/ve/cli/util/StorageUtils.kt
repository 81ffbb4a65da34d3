/*
 * Measures storage and formats byte counts for display. formatFileSize builds its own binary-unit
 * text. The external-storage queries read StatFs block figures and format them with Android's
 * Formatter. getDirectorySize walks a directory tree recursively and sums file lengths through
 * getFileSize.
 */
package ve.cli.util

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object StorageUtils {

    /**
     * 将以字节(byte)为单位的文件大小格式化为人性化大小，以相应的可视形式显示和表现
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        // Units step by 1024, and #.00 always prints two decimals with an English point: 512 gives
        // 512.00B and 1536 gives 1.50KB. Negative sizes fall into the byte branch.
        val df: NumberFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ENGLISH))
        val fileSizeString: String
        if (size == 0L) {
            return "0B"
        } else if (size < 1024) {
            fileSizeString = df.format(size.toDouble()) + "B"
        } else if (size < 1048576) {
            fileSizeString = df.format(size.toDouble() / 1024) + "KB"
        } else if (size < 1073741824) {
            fileSizeString = df.format(size.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(size.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }

    /**
     * 获取SDCard的使用空间 包括图片、音视频、应用本身动态产生的等等文件
     */
    @JvmStatic
    fun getUsedStorageSize(context: Context?): String {
        // Both storage queries return the text sdcard unable! unless external storage is mounted.
        val path = Environment.getExternalStorageState()
        if (path == Environment.MEDIA_MOUNTED) {
            val sdcardPath = Environment.getExternalStorageDirectory().path
            val stat = StatFs(sdcardPath)
            val blockSize = stat.blockSize
            val totalBlocks = stat.blockCount
            val availableBlocks = stat.availableBlocks
            // Used space is total minus available blocks; converting to Long before multiplying by
            // the block size keeps the product out of Int range.
            val size = (totalBlocks - availableBlocks).toLong() * blockSize
            return Formatter.formatFileSize(context, size)
        } else return "sdcard unable!"
    }

    /**
     * 获取SDCard的可用空间
     */
    @JvmStatic
    fun getAvailableStorageSize(context: Context?): String {
        val path = Environment.getExternalStorageState()
        if (path == Environment.MEDIA_MOUNTED) {
            val sdcardPath = Environment.getExternalStorageDirectory().path
            val stat = StatFs(sdcardPath)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            return Formatter.formatFileSize(context, blockSize * availableBlocks)
        } else return "sdcard unable!"
    }

    /**
     * 获取指定文件的大小，文件不存在时创建该文件并返回0
     */
    private fun getFileSize(file: File): Long {
        // A missing file is created as a side effect and counted as 0 bytes. createNewFile can
        // throw IOException, which propagates out of getDirectorySize.
        return if (file.exists()) {
            // The file length is taken as the size. It returns a Long.
            val size = file.length()
            size
        } else {
            file.createNewFile()
            0L
        }
    }

    /**
     * 获取指定文件夹的大小
     */
    fun getDirectorySize(file: File): Long {
        // listFiles returns null for a path that is not a directory or cannot be read, giving 0.
        // Subdirectories recurse, so nesting depth sets the call depth.
        val flist = file.listFiles() ?: return 0L
        var size: Long = 0
        for (i in flist.indices) {
            if (flist[i].isDirectory) {
                size = size + getDirectorySize(flist[i])
            } else {
                size = size + getFileSize(flist[i])
            }
        }
        return size
    }
}
