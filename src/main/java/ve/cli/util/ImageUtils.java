/*
 * Converts images between Base64 text, Bitmaps and saved JPEG files. A URL is loaded by Glide into
 * a Bitmap and encoded as JPEG Base64, either through a listener or by blocking on a future.
 * Base64 is decoded back to a Bitmap and passed to saveBitmap, which writes through MediaStore on
 * Android 10+ and to the public Pictures directory below that. The returned Uri is then resolved
 * to a path. All members are static and share no state, and the save callbacks are posted through
 * Activity.runOnUiThread, so those methods need an Activity as context.
 */
package ve.cli.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class ImageUtils {
    /**
     * 根据 Uri 获取文件路径
     */
    public static String uriToPath(Context context, Uri uri) {
        // Delegates to the private resolver, which gives null only for a null uri and otherwise a
        // path or the uri's own string.
        return getFilePathFromUri(context, uri);
    }
    /**
     * 将 Base64 字符串转为 Bitmap
     * @param base64Data Base64字符串（可包含 data:image 前缀）
     * @return 解码后的Bitmap，失败返回null
     */
    public static Bitmap decodeBase64ToBitmap(String base64Data) {
        // Any exception, such as a NullPointerException for null input or an
        // IllegalArgumentException from malformed Base64, becomes a null return.
        try {
            // 移除可能的数据URL前缀（如 data:image/png;base64,）
            if (base64Data.contains(",")) {
                // Keeps only the text after the first comma, so "data:image/png;base64,iVBOR"
                // becomes "iVBOR"; Base64 text itself has no commas, so plain input passes
                // unchanged.
                base64Data = base64Data.substring(base64Data.indexOf(",") + 1);
            }
            byte[] decoded = Base64.decode(base64Data, Base64.DEFAULT);
            // decodeByteArray returns null rather than throwing when the bytes are not a decodable
            // image, so null can also come back without an exception.
            return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解码 Base64 中的图片为 Bitmap，并缩小到不超过指定宽高（保持比例）
     * @param base64Data Base64字符串（可带data:image/前缀）
     * @param maxWidth 允许的最大宽度
     * @param maxHeight 允许的最大高度
     * @return 缩放后的Bitmap，解析失败返回null
     */
    public static Bitmap decodeBase64Scaled(String base64Data, int maxWidth, int maxHeight) {
        Bitmap bitmap = decodeBase64ToBitmap(base64Data);
        if (bitmap == null) {
            return null;
        }

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Float division gives each side's allowed ratio, and the smaller one keeps both sides in
        // bounds: 4000x3000 with limits 1000x1000 gives 0.25 and 0.333, so the factor is 0.25 and
        // the result is 1000x750.
        float widthRatio = (float) maxWidth / originalWidth;
        float heightRatio = (float) maxHeight / originalHeight;
        float scaleFactor = Math.min(widthRatio, heightRatio); // 保持比例，不拉伸

        // 仅在需要缩小时执行
        if (scaleFactor < 1.0f) {
            // The int cast truncates, so a side can end up one pixel under the exact scaled value.
            int newWidth = (int) (originalWidth * scaleFactor);
            int newHeight = (int) (originalHeight * scaleFactor);
            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        } else {
            // An image already within both limits comes back as the same instance and is never
            // enlarged.
            return bitmap; // 原图已小于等于最大尺寸，无需缩放
        }
    }

    /**
     * 将 Bitmap 转为 JPG 格式的 Base64 字符串
     */
    public static String bitmapToJpegBase64(Bitmap bitmap) {
        // Quality 100 gives the least compression and so the longest Base64 output.
        return bitmapToBase64(bitmap, Bitmap.CompressFormat.JPEG, 100); // 100% 质量
    }

    /**
     * 将 Bitmap 转为指定格式的 Base64 字符串
     * @param bitmap      原始 Bitmap
     * @param format      压缩格式（JPEG/PNG）
     * @param quality     质量（0-100，对 PNG 无效）
     * @return            Base64 字符串（bitmap 为 null 时返回 null）
     */
    public static String bitmapToBase64(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) return null;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(format, quality, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the try exists only for the checked
            // IOException.
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 生成 Base64 字符串（无 data URI 前缀）
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Base64 转换结果回调（成功/失败）
     */
    public interface Base64Callback {
        /**
         * The text comes from Base64.DEFAULT encoding, which breaks lines every 76 characters and
         * carries no data URI prefix.
         */
        void onSuccess(String base64);
        void onFailure(Exception e);
    }

    /**
     * 从 URL 加载图片，并将其转换为 JPG 格式的 Base64 字符串
     * @param context Context
     * @param imageUrl 图片 URL
     * @param callback 回调接口
     */
    public static void loadImageBase64Async(Context context, String imageUrl, Base64Callback callback) {
        // submit() starts the load without a view; the future it returns is dropped, so results
        // reach the caller only through the listener.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .listener(new RequestListener() {
                // Not a Glide callback itself but the handler onResourceReady forwards to; an
                // exception from encoding or from onSuccess is routed to onFailure.
                public boolean onBitmapLoaded(final Bitmap bitmap, final Object model, final Target target, final DataSource dataSource, final boolean isFirstResource) {
                    try {
                        // 将 Bitmap 转为 JPG 格式的 Base64
                        String base64 = bitmapToJpegBase64(bitmap);
                        if (callback != null) {
                            callback.onSuccess(base64);
                        }
                    } catch (Exception e) {
                        // 捕获方法内部的所有异常（如 Base64 转换失败）
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                    // Returning false lets Glide carry on with its normal handling of the result.
                    return false;
                }

                @Override
                public boolean onLoadFailed(final GlideException e, final Object model, final Target target, final boolean isFirstResource) {
                    if (callback != null) {
                        // Glide may pass a null exception, so a generic one stands in for it.
                        callback.onFailure(e == null ? new Exception("图片下载失败") : e);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(final Object resource, final Object model, final Target target, final DataSource dataSource, final boolean isFirstResource) {
                    // asBitmap() makes the resource a Bitmap, which is why this cast holds.
                    return onBitmapLoaded((Bitmap) resource, model, target, dataSource, isFirstResource);
                }
            })
            .submit();
    }

    /**
     * 简化的同步方法（适合在后台线程中调用）
     * @param context Context
     * @param imageUrl 图片 URL
     * @return Base64 字符串（失败返回 null）
     */
    public static String loadImageBase64Sync(Context context, String imageUrl) {
        try {
            // 同步下载图片 Bitmap（注意：不要在主线程调用！）
            FutureTarget futureBitmap = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .submit();

            Bitmap bitmap = (Bitmap) futureBitmap.get(); // 阻塞等待结果

            // 转为 JPG 格式的 Base64
            String base64 = bitmapToJpegBase64(bitmap);

            // 手动移除任务
            Glide.with(context).clear(futureBitmap);

            return base64;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // Both load failure and interruption give null after printing the stack trace.
            return null;
        }
    }

    /**
     * 回调接口（成功/失败）
     */
    public interface SaveCallback {
        /**
         * The save methods in this class post calls to this interface with runOnUiThread, except
         * the Glide load-failure path, which calls it directly.
         */
        void onSaved(String path, Uri uri);
        void onFailure(Exception e);
    }
    // 从 URL 加载图片转为 Base64，再解码保存为文件
    public static void saveBase64ImageFromUrl(Context context, String url, String fileName, SaveCallback callback) {
        // Chains the async download into a background save, so the image goes Bitmap to JPEG
        // Base64 to Bitmap and is then encoded as JPEG again.
        loadImageBase64Async(context, url, new Base64Callback(){
            @Override
            public void onSuccess(String base64) {
                // No thread switch here because saveBase64ImageAsync posts its own callbacks to
                // the UI thread.
                saveBase64ImageAsync(context, base64, fileName, callback);
            }
            @Override
            public void onFailure(Exception e) {
                if (callback != null) {
                    ((Activity) context).runOnUiThread(() -> callback.onFailure(e));
                }
            }
        });
    }

    /**
     * 解码 Base64 并保存为永久文件，异步执行
     * @param context Context
     * @param base64Data Base64 字符串（可带 data URI 前缀）
     * @param fileName 文件名（为空则自动生成）
     * @param callback 回调接口（主线程）
     */
    public static void saveBase64ImageAsync(Context context, String base64Data,
                                         String fileName, SaveCallback callback) {
        // Each call starts its own plain thread, so decoding and disk writes leave the caller's
        // thread.
        new Thread(() -> {
            try {
                // 1. 解码 Base64 为 Bitmap
                Bitmap bitmap = decodeBase64ToBitmap(base64Data);
                // A failed decode yields null; throwing here lets the single catch below report it
                // like any other failure.
                if (bitmap == null) throw new Exception("Base64 转 Bitmap 失败");

                // 2. 保存 Bitmap 到永久存储
                Uri uri = saveBitmap(context, bitmap, fileName);

                // 3. 回调结果
                if (callback != null) {
                    // The path is resolved on the worker thread because it may query the content
                    // resolver.
                    String path = getFilePathFromUri(context, uri);
                    ((Activity) context).runOnUiThread(() -> callback.onSaved(path, uri));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    ((Activity) context).runOnUiThread(() -> callback.onFailure(e));
                }
            }
        }).start();
    }

    /**
     * 通用保存方法（自动适配 Android 10+）
     * @param context Context
     * @param bitmap 待保存的 Bitmap
     * @param fileName 文件名（为空则自动生成）
     * @return 保存后的 Uri
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String fileName) throws IOException {
        // RELATIVE_PATH, used by the MediaStore branch, exists only from Android 10 (Q), hence the
        // split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapToMediaStore(context, bitmap, fileName);
        } else {
            return saveBitmapToExternalStorage(context, bitmap, fileName);
        }
    }

    // Android 9 及以下：保存到外部存储（公共目录）
    private static Uri saveBitmapToExternalStorage(Context context, Bitmap bitmap,
                                                String fileName) throws IOException {
        // 获取 Pictures 目录的公共路径
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is not checked; if the directory still does not exist, the
        // FileOutputStream constructor throws.
        if (!picturesDir.exists()) {
            picturesDir.mkdirs();
        }

        // 生成文件名
        String finalFileName = (fileName == null || fileName.isEmpty()) ? generateFileName() : fileName;
        // FileOutputStream truncates an existing file, so a repeated name replaces the earlier
        // image.
        File imageFile = new File(picturesDir, finalFileName);

        // 写入文件
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // After a successful write the file is announced to the media scanner, and a content
            // Uri is built through FileProvider with the authority package name plus ".provider",
            // which getUriForFile requires to be configured.
            if (!success) {
                throw new IOException("保存图片失败");
            }
        }

        // 通知系统媒体库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(imageFile)));

        // 返回 FileProvider 生成的 Uri
        return FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                imageFile
        );
    }

    // Android 10+：保存到分区存储（Scoped Storage）
    private static Uri saveBitmapToMediaStore(Context context, Bitmap bitmap,
                                           String fileName) throws IOException {
        // A MediaStore row is inserted first to obtain a Uri, and the JPEG bytes are then streamed
        // into it.
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();

        // 设置文件名和类型
        String finalFileName = (fileName == null || fileName.isEmpty()) ? generateFileName() : fileName;
        // Generated names have one-second resolution, so two saves in the same second ask for the
        // same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, finalFileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        // 插入记录（获取 Uri）
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the row cannot be created, which is reported as an IOException.
        if (uri == null) {
            throw new IOException("创建 MediaStore 记录失败");
        }

        // 写入图片
        try (OutputStream os = resolver.openOutputStream(uri)) {
            // openOutputStream may return null, so it is checked before compressing.
            if (os == null) throw new IOException("无法打开输出流");
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            if (!success) throw new IOException("保存图片失败");

            // 通知系统媒体库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }

        // The content Uri returned here is the one getFilePathFromUri later queries for its DATA
        // column.
        return uri;
    }

    // 生成图片文件名
    private static String generateFileName() {
        // Gives names of the form IMG_yyyyMMdd_HHmmss.jpg in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return "IMG_" + sdf.format(new Date()) + ".jpg";
    }

    // 通过 Glide 加载图片并保存为文件
    public static void saveImageFromUrl(Context context, String imageUrl, String fileName, SaveCallback callback) {
        // Saves the decoded Bitmap directly, with no Base64 round trip, and moves only the disk
        // write onto a new thread.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(new CustomTarget() {
                // Helper reached from onResourceReady; the Bitmap is handed to the worker thread
                // as is.
                public void onBitmapResource(Bitmap resource, Transition transition) {
                    // 在后台线程保存永久文件
                    new Thread(() -> {
                        try {
                            Uri uri = saveBitmap(context, resource, fileName);
                            String path = uriToPath(context, uri);
                            if (callback != null) {
                                ((Activity) context).runOnUiThread(() -> callback.onSaved(path, uri));
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                ((Activity) context).runOnUiThread(() -> callback.onFailure(e));
                            }
                        }
                    }).start();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (callback != null) {
                        // Glide calls target callbacks on the main thread, so this failure is
                        // reported without runOnUiThread.
                        callback.onFailure(new Exception("图片加载失败"));
                    }
                }

                // Left empty because no view holds the Bitmap that would need releasing.
                @Override
                public void onLoadCleared(Drawable ignored) {}

                @Override
                public void onResourceReady(Object resource, Transition info) {
                    onBitmapResource((Bitmap) resource, info);
                }
            });
    }
    /**
     * 获取 Uri 对应的文件路径
     * file:// 直接返回路径；content:// 从 data 列查询真实路径
     * @param context 上下文
     * @param uri 照片的 Uri
     * @return 文件路径；无法获取时返回 Uri 字符串，uri 为 null 时返回 null
     */
    private static String getFilePathFromUri(Context context, Uri uri) {
        // A null uri gives null, which is the only null result besides a DATA value that is itself
        // null.
        if (uri == null) return null;

        // 1. 文件协议路径（file://xxx）
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }

        // 2. 内容协议路径（content://xxx）：查询 data 列（照片真实路径列）
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(
                    uri, projection, null, null, null)) {
                // A null or empty cursor falls through to the uri-string fallback below.
                if (cursor != null && cursor.moveToFirst()) {
                    // If the provider lacks the DATA column this throws; the catch prints it and
                    // the method falls back to the uri string.
                    int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    return cursor.getString(dataColumnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 3. 无法获取真实路径时，返回 Uri 字符串作为后备方案
        return uri.toString();
    }
}
