// Stand-in for the yk ad SDK's own image/gif express ad (shows a creative already in the app's files; no downloader).
package ads3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.yk.e.object.MainParams;
import com.yk.e.util.StringUtil;

import java.io.FileNotFoundException;

import ads.util.AdInfoFactory;
import loader.SplashAdapterBase;
import pl.droidsonroids.gif.GifDrawable;
import render.AdSize;
import standin.AdStandIn;

public class ImageAdLoader extends BaseAdLoader {
    public MainParams adInfo = new MainParams();
    public Context context;
    public SplashAdapterBase callback;
    public ImageView imageView;
    public int imageWidth;
    public int imageHeight;
    public int width;
    public int height;

    @Override
    public void load(Activity activity, int width, int height, SplashAdapterBase callback) {
        this.context = activity;
        this.callback = callback;
        this.width = width;
        this.height = height;
        imageView = new ImageView(activity);
        ImageLoadListener listener = new ImageLoadListener(this, activity, adInfo.imgUrl);
        if (activity.getFileStreamPath(StringUtil.encryptToMD5(adInfo.imgUrl)).exists()) {
            listener.fileExists();
        } else {
            listener.error(null, new FileNotFoundException("creative not downloaded: " + adInfo.imgUrl));
        }
    }

    public void initSize(Bitmap bitmap) {
        if (bitmap != null) {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
    }

    public static void setImage(ImageAdLoader loader, Bitmap bitmap) {
        loader.imageView.setImageBitmap(bitmap);
    }

    public static void setImage(ImageAdLoader loader, GifDrawable gif) {
        loader.imageView.setImageDrawable(gif);
    }

    public void onImageReady() {
        if (imageWidth > 0 && imageHeight > 0) {
            imageView.setLayoutParams(AdSize.params(imageWidth, imageHeight, width, height));
        }
        imageView.setOnClickListener(v -> callback.onAdClick());
        AdStandIn.onFirstAttach(imageView, () -> callback.onAdShow(AdInfoFactory.create(null, adData)));
        callback.onAdLoaded(imageView);
    }

    public void onLoadFailed(String msg) {
        fail(msg);
    }
}
