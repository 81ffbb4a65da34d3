/*
 * Saves bitmaps as JPEG files into shared storage and fetches bitmaps over HTTP. The download
 * entry points either return the decoded bitmap or, in downloadAndSave, pass it to the private
 * saveToStorage, which names the file after the URL and finishes through scanAndToast. File-based
 * saves write with FileOutputStream under Environment.getExternalStorageDirectory and then
 * broadcast a media-scanner intent for the written file. saveToMediaStore instead inserts a row
 * through the ContentResolver and streams into it. Activity-taking methods report the outcome with
 * toasts built from string resources, many of them posted through runOnUiThread.
 */
package ve.cli.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.text.AppContext2
import app.text.ToastUtils
import com.pritafen.carparking.R
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads images and saves them to external storage or through MediaStore.
 */
object ImageSaver {

    /**
     * Writes bitmap as a quality-100 JPEG into a new directory named <millis>.png at the external
     * storage root, then hands off to scanAndToast. Any IOException, including a failed open,
     * posts the failure toast instead.
     */
    private fun saveToStorage(activity: Activity, bitmap: Bitmap, url: String) {
        val ext = File(Environment.getExternalStorageDirectory(), System.currentTimeMillis().toString() + ".png")
        if (!ext.exists()) {
            ext.mkdir()
        }
        val basePathList = url.split("/")
        var file: File? = null
        // The last non-empty segment of the url becomes the file name
        val saveFileName = if (basePathList.isNotEmpty() && basePathList[basePathList.size - 1] != "") {
            basePathList[basePathList.size - 1]
        } else {
            var fi = basePathList.size - 1
            while (fi >= 0) {
                if (basePathList[fi] != "") {
                    break
                }
                fi--
            }
            basePathList[fi]
        }

        file = File(ext, saveFileName)
        try {
            val fileOutput = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutput)
            fileOutput.flush()
            fileOutput.close()
            scanAndToast(activity, file)
        } catch (e: IOException) {
            activity.runOnUiThread {
                ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_fail))
            }
            e.printStackTrace()
        }
    }

    /**
     * On the UI thread, broadcasts the media-scanner intent for the written file and then shows
     * the success toast; saveToStorage calls it only after the stream is closed.
     */
    private fun scanAndToast(activity: Activity, file: File) {
        activity.runOnUiThread {
            activity.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)))
            ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_sucess))
        }
    }

    /**
     * Writes a quality-60 JPEG named <millis>.jpg into DCIM/, or into DCIM/Camera/ when
     * Build.BRAND equals exactly "xiaomi" or "Huawei", broadcasts a scan request, and toasts
     * success or failure from the compress result. A null bitmap shows a fixed literal message and
     * returns.
     */
    @JvmStatic
    fun saveToCameraDir(context: Activity, bitmap: Bitmap?) {
        if (bitmap == null) {
            ToastUtils.show("地址为空")
            return
        }
        var dir = Environment.getExternalStorageDirectory().path + "/DCIM/"
        // The comparison is case-sensitive, so a brand reported in any other casing falls back to
        // DCIM/.
        if (android.os.Build.BRAND == "xiaomi") {
            dir = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
        } else if (android.os.Build.BRAND == "Huawei") {
            dir = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(dir, fileName)
        try {
            val fileOutput = FileOutputStream(file)
            val b = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutput)
            fileOutput.flush()
            fileOutput.close()
            val uri = Uri.fromFile(file)
            // The scan broadcast is sent even when compress returned false; only the toast depends
            // on b.
            context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri))
            if (b) {
                context.runOnUiThread {
                    ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_sucess))
                }
            } else {
                context.runOnUiThread {
                    ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_fail))
                }
            }
        } catch (e: IOException) {
            // A failed open, such as for a directory that does not exist, lands here and shows a
            // fixed literal message.
            ToastUtils.show("保存图片找不到文件夹")
            e.printStackTrace()
        }
    }

    /**
     * Saves [bitmap] to the gallery through MediaStore; a null bitmap reports a failure.
     */
    @JvmStatic
    fun saveToMediaStore(context: Activity, bitmap: Bitmap?) {
        if (bitmap == null) {
            context.runOnUiThread {
                ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_fail))
            }
            return
        }
        try {
            // The display name is poster_<millis>.jpg. RELATIVE_PATH exists only from API 29 (Q),
            // so older versions insert the row without it.
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "poster_${System.currentTimeMillis()}.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/")
                }
            }
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            // insert returns null when the provider does not create the row, and that case reports
            // failure.
            if (uri != null) {
                val outputStream = context.contentResolver.openOutputStream(uri)
                // use closes the stream after compressing, even if compress throws; the catch
                // below turns any exception into the failure toast.
                outputStream?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                context.runOnUiThread {
                    ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_sucess))
                }
            } else {
                context.runOnUiThread {
                    ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_fail))
                }
            }
        } catch (e: Exception) {
            context.runOnUiThread {
                ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_fail))
            }
            e.printStackTrace()
        }
    }

    /**
     * Downloads [url] then saves it under a new timestamp-named folder in external storage.
     */
    fun downloadAndSave(context: Activity, url: String) {
        try {
            val urlTemp = URL(url)
            val con1 = urlTemp.openConnection() as HttpURLConnection
            // Reading contentLength already opens the connection, so the later connect call has no
            // further effect; the value is -1 when the server sends no length.
            val contentLength = con1.contentLength.toLong()
            con1.connect()

            val `is` = con1.inputStream
            // The buffer size is the content length when it is in 1..8192, else 8192. A 3000-byte
            // image gets a 3000-byte buffer, and an unknown length (-1) gets 8192.
            val bufferedInput = BufferedInputStream(`is`, if (contentLength in 1..8192) contentLength.toInt() else 8192)

            val bitmap = BitmapFactory.decodeStream(bufferedInput)

            bufferedInput.close()
            `is`.close()
            // decodeStream yields null for data it cannot decode, and that case ends with no
            // toast.
            if (bitmap != null) {
                saveToStorage(context, bitmap, url)
            }
        } catch (e: Exception) {
            // URL, network and decoding errors all end in the failure toast, posted to the UI
            // thread because this method does blocking I/O.
            context.runOnUiThread {
                ToastUtils.show(AppContext2.getContext().resources.getString(R.string.str_save_fail))
            }
            e.printStackTrace()
        }
    }

    /**
     * Fetches url with GET and a 2000 ms read timeout, buffers the whole body and decodes it.
     * Returns null on a non-200 status, on any exception, or on bytes that cannot be decoded.
     */
    fun downloadBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null
        var os: ByteArrayOutputStream? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.readTimeout = 2000
            connection.connect()
            if (connection.responseCode == 200) {
                inputStream = connection.inputStream
                os = ByteArrayOutputStream()
                val array = ByteArray(1024 * 8)
                var len = -1
                // read stores its count in len through also, and the loop copies each chunk of up
                // to 8 KiB until end of stream (-1).
                while ((inputStream.read(array).also { len = it }) != -1) {
                    os.write(array, 0, len)
                }
                val data = os.toByteArray()
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            }
        } catch (e: Exception) {
            bitmap = null
        } finally {
            // Both streams are closed here on every path, and close failures are only logged.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return bitmap
    }

    /**
     * Decodes the response straight from the stream without checking the status code, sizing the
     * buffer the same way downloadAndSave does. Any exception leaves the result null.
     */
    fun downloadBitmapDirect(imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(imageUrl)
            val conn = url.openConnection() as HttpURLConnection
            val length = conn.contentLength
            conn.connect()
            val isStream = conn.inputStream
            val bis = BufferedInputStream(isStream, if (length in 1..8192) length else 8192)
            bitmap = BitmapFactory.decodeStream(bis)
            bis.close()
            isStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Writes a quality-80 JPEG named <millis>.jpg into a photouser directory at the external
     * storage root, requests a media scan and returns the compress result. An IOException returns
     * false, and no toast is shown, so callers report the outcome.
     */
    fun saveToGalleryDir(context: Context, bmp: Bitmap): Boolean {
        val appDir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "photouser")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            val isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
            fos.close()
            val uri = Uri.fromFile(file)
            // ACTION_MEDIA_SCANNER_SCAN_FILE is the same action string the other save methods pass
            // as a literal.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }
}
