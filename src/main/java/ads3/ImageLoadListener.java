/*
 * Turns a downloaded or already cached ad image into a displayable image for an ImageAdLoader. A
 * completed download and an existing file both call showLocalImage. A download error reports a
 * load failure with the exception message. showLocalImage chooses bitmap or GIF decoding from the
 * file extension, sizes the owner, sets the image and signals it ready.
 */
package ads3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yk.e.pl.PreloadDownloadHandler;
import com.yk.e.util.CoreUtils;
import com.yk.e.util.ImageLoader;
import com.yk.e.util.StringUtil;

import download.DownloadRequest;

import java.util.Locale;

import logging.ErrorLogger;

import pl.droidsonroids.gif.GifDrawable;

public final class ImageLoadListener extends PreloadDownloadHandler.OktFileDownloadListener {

    public final ImageAdLoader owner;
    public final Context context;
    public final String imagePath;

    public ImageLoadListener(ImageAdLoader owner, Context context, String imagePath) {
        this.owner = owner;
        this.context = context;
        this.imagePath = imagePath;
    }

    public void showLocalImage() {
        // Runs before any decoding, so the ad is recorded as cached even when decoding below
        // fails.
        CoreUtils.addCacheImgAdsID(context, owner.adInfo);
        // Takes the text from the last dot and lowercases it, e.g. a path ending in "Banner.GIF"
        // yields ".gif" and goes to the GIF branch.
        String fileName = imagePath.substring(imagePath.lastIndexOf(".")).toLowerCase(Locale.ROOT);
        ImageLoader loader = new ImageLoader();
        if (!".gif".equals(fileName)) {
            Bitmap img = loader.getBitmapFromLocal(context, imagePath);
            // A null bitmap ends here, without sizing the owner or reporting it ready.
            if (img == null) {
                owner.onLoadFailed("img is null");
                return;
            }

            owner.initSize(img);
            ImageAdLoader.setImage(owner, img);
            owner.onImageReady();

        } else {
            GifDrawable gifDrawable = loader.getGifDrawable4Local(context, imagePath);
            if (gifDrawable == null) {
                owner.onLoadFailed("gif is null");
                return;
            }

            // The size is read from the cached image file named after the URL's MD5
            String cacheName = StringUtil.encryptToMD5(owner.adInfo.imgUrl);
            try {
                // A failure to read the size is only logged; the GIF is still set and reported
                // ready.
                owner.initSize(BitmapFactory.decodeStream(owner.context.openFileInput(cacheName)));
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("MainNative initWH4Gif error, msg "), e);
            }
            ImageAdLoader.setImage(owner, gifDrawable);
            owner.onImageReady();
        }
    }

    @Override
    public void completed(DownloadRequest downloadRequest) {
        super.completed(downloadRequest);
        showLocalImage();
    }

    @Override
    public void error(DownloadRequest downloadRequest, Throwable exception) {
        super.error(downloadRequest, exception);
        owner.onLoadFailed("resource load failed, msg = " + exception.getMessage());
    }

    @Override
    public void fileExists() {
        super.fileExists();
        showLocalImage();
    }
}
