/*
 * Receives an ad's main image, bitmap or gif, for AdInitCallback. It records the image's pixel
 * size on the owner, stores the image and signals readiness. Both execute overloads funnel into
 * loadImage.
 */
package ad.nativeads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ad.log.ErrorLogger;
import com.yk.e.util.ImageLoader;
import com.yk.e.util.StringUtil;

import pl.droidsonroids.gif.GifDrawable;

public final class ImageLoadCallback extends ImageLoader.ImageLoadCallBack {
    public final AdInitCallback owner;

    public ImageLoadCallback(AdInitCallback owner) {
        this.owner = owner;
    }

    public final void loadImage(Object image) {
        // A null image ends the load with a failure, and nothing is stored.
        if (image == null) {
            owner.fail("image is null");
            return;
        }
        if (image instanceof android.graphics.Bitmap) {
            Bitmap bitmap = (Bitmap) image;
            owner.setSize(bitmap.getWidth(), bitmap.getHeight());
        } else {
            // A gif is measured from its cached file, named by the MD5 of the image URL.
            String str = StringUtil.encryptToMD5(owner.params.imgUrl);
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(owner.activity.openFileInput(str));
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                owner.setSize(width, height);
            } catch (Exception exception) {
                ErrorLogger.log(exception, new StringBuilder("MainMaterial initWH4Gif error, msg "), exception);
            }
        }
        AdInitCallback.setImage(owner, image);
        owner.onReady();
    }

    @Override
    public final void execute(Bitmap bitmap) {
        loadImage(bitmap);
    }

    @Override
    public final void execute(GifDrawable gif) {
        loadImage(gif);
    }
}
