/*
 * Turns a downloaded or cached ad image into a bitmap or a GIF drawable and applies it to the
 * adapter. The completed and fileExists paths both lead to loadImage. A download error or an
 * undecodable file ends the load through onLoadFailed.
 */
package app.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yk.e.pl.PreloadDownloadHandler;
import com.yk.e.util.ImageLoader;
import com.yk.e.util.StringUtil;

import common.ErrorLogger;
import download.DownloadRequest;
import pl.droidsonroids.gif.GifDrawable;

import java.util.Locale;

public final class ImageDownloadListener extends PreloadDownloadHandler.OktFileDownloadListener {
    public final WorldNativeAdapter owner;
    public final String imageUrl;
    public final Context context;

    public ImageDownloadListener(WorldNativeAdapter owner, String imageUrl, Context context) {
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.context = context;
    }

    @Override
    public void completed(DownloadRequest request) {
        super.completed(request);
        loadImage();
    }

    @Override
    public void error(DownloadRequest request, Throwable e) {
        super.error(request, e);
        owner.onLoadFailed("resource load failed, msg = " + e.getMessage());
    }

    @Override
    public void fileExists() {
        super.fileExists();
        loadImage();
    }

    public void loadImage() {
        // The suffix runs from the last dot to the end, lowercased. For example, "a/pic.GIF" gives
        // ".gif" and so takes the GIF branch, while every other suffix is decoded as a bitmap.
        String substring = imageUrl.substring(imageUrl.lastIndexOf("."));
        String suffix = substring.toLowerCase(Locale.ROOT);
        ImageLoader loader = new ImageLoader();
        if (!".gif".equals(suffix)) {
            Bitmap bitmap = loader.getBitmapFromLocal(context, imageUrl);
            if (bitmap != null) {
                owner.setBitmap(bitmap);
                WorldNativeAdapter.applyImage(owner, owner.config, bitmap);
                // For still images the bitmap is stored, applied, and only then is the load
                // finished.
                owner.finishLoad();
            } else {
                owner.onLoadFailed("img is null");
            }

        } else {
            GifDrawable gifDrawable = loader.getGifDrawable4Local(context, imageUrl);
            if (gifDrawable != null) {
                // The cached first-frame file is named by the MD5 of config.imgUrl, not of
                // imageUrl.
                String fileName = StringUtil.encryptToMD5(owner.config.imgUrl);
                try {
                    Bitmap temp = BitmapFactory.decodeStream(owner.context.openFileInput(fileName));
                    owner.setBitmap(temp);
                } catch (Exception e) {
                    // If the still bitmap cannot be read, the error is only logged; the GIF is
                    // still applied and the load still finishes.
                    ErrorLogger.logError(e, new StringBuilder("MainWorldNative initWH4Gif error, msg "), e);
                }
                WorldNativeAdapter.applyImage(owner, owner.config, gifDrawable);
                owner.finishLoad();
            } else {
                owner.onLoadFailed("gif is null");
            }
        }
    }
}
