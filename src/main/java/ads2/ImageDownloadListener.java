/*
 * Turns a finished or already-cached image download into an ad creative. Once the file is ready,
 * it is decoded as a GIF or a bitmap, measured and set on the AdHost, and the host is told the
 * image loaded. A download error, or a file that fails to decode, goes to the host's onLoadFailed
 * instead. The download-completed and file-exists callbacks both call super and then share the
 * same loading path.
 */
package ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yk.e.pl.PreloadDownloadHandler;
import com.yk.e.util.CoreUtils;
import com.yk.e.util.ImageLoader;
import com.yk.e.util.StringUtil;

import java.util.Locale;

import download.DownloadRequest;
import logging.ErrorLogger;
import pl.droidsonroids.gif.GifDrawable;

public final class ImageDownloadListener extends PreloadDownloadHandler.OktFileDownloadListener {
    public final AdHost ad;
    public final Context context;
    public final String imagePath;

    public ImageDownloadListener(AdHost ad, Context context, String imagePath) {
        this.ad = ad;
        this.context = context;
        this.imagePath = imagePath;
    }

    public final void loadImage() {
        CoreUtils.addCacheImgAdsID(context, this.ad.adData);
        // The suffix is taken from the last dot and lowercased, so a path ending in ".GIF" is
        // treated as a GIF.
        String suffix = this.imagePath.substring(this.imagePath.lastIndexOf(".")).toLowerCase(Locale.ROOT);
        ImageLoader loader = new ImageLoader();
        if (".gif".equals(suffix)) {
            GifDrawable gif = loader.getGifDrawable4Local(this.context, this.imagePath);
            if (gif == null) {
                this.ad.onLoadFailed("gif is null");
                return;
            }
            // The cached file is named by the MD5 of the image URL
            String fileName = StringUtil.encryptToMD5(this.ad.adData.imgUrl);
            try {
                // The GIF drawable yields no bitmap, so the size comes from decoding the cached
                // file in app storage; a failure there is only logged, and the GIF is still set.
                this.ad.initSize(BitmapFactory.decodeStream(this.ad.appContext.openFileInput(fileName)));
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("MainBanner initWH4Gif error, msg "), e);
            }
            AdHost.setImage(this.ad, gif);
        } else {
            Bitmap bitmap = loader.getBitmapFromLocal(this.context, this.imagePath);
            if (bitmap == null) {
                this.ad.onLoadFailed("img is null");
                return;
            }
            this.ad.initSize(bitmap);
            AdHost.setImage(this.ad, bitmap);
        }
        // Reached only once an image has been set, because both null cases return right after
        // reporting the failure.
        this.ad.onImageLoaded();
    }

    @Override
    public final void completed(DownloadRequest downloadRequest) {
        super.completed(downloadRequest);
        this.loadImage();
    }

    @Override
    public final void error(DownloadRequest downloadRequest, Throwable e) {
        super.error(downloadRequest, e);
        this.ad.onLoadFailed("resource load failed, msg = " + e.getMessage());
    }

    @Override
    public final void fileExists() {
        super.fileExists();
        this.loadImage();
    }
}
