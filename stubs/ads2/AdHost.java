// Stand-in for the yk ad SDK's own image banner (shows a creative already in the app's files; no downloader here).
package ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.yk.e.object.MainParams;
import com.yk.e.util.StringUtil;

import java.io.FileNotFoundException;

import ad.loader.AdListener3;
import render.AdSize;
import standin.AdStandIn;

public class AdHost extends BannerAd2 {
    public MainParams adData = new MainParams();
    public Context appContext;
    public AdListener3 adListener;
    public ImageView imageView;
    public int imageWidth;
    public int imageHeight;

    @Override
    public void loadBanner(Activity activity, AdListener3 listener) {
        this.appContext = activity.getApplicationContext();
        this.adListener = listener;
        imageView = new ImageView(activity);
        ImageDownloadListener download = new ImageDownloadListener(this, activity, adData.imgUrl);
        if (activity.getFileStreamPath(StringUtil.encryptToMD5(adData.imgUrl)).exists()) {
            download.fileExists();
        } else {
            download.error(null, new FileNotFoundException("creative not downloaded: " + adData.imgUrl));
        }
    }

    public void initSize(Bitmap bitmap) {
        if (bitmap != null) {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
    }

    public static void setImage(AdHost host, Bitmap bitmap) {
        host.imageView.setImageBitmap(bitmap);
    }

    public static void setImage(AdHost host, android.graphics.drawable.Drawable drawable) {
        host.imageView.setImageDrawable(drawable);
    }

    public void setClickAction(Runnable action) {
        imageView.setOnClickListener(v -> action.run());
    }

    public void onImageLoaded() {
        if (imageWidth > 0 && imageHeight > 0) {
            imageView.setLayoutParams(AdSize.params(imageWidth, imageHeight, expressWidth, expressHeight));
        }
        AdStandIn.onFirstAttach(imageView, new AdClickForwarder(this)::onShow);
        adListener.onAdLoaded(imageView);
    }

    public void onLoadFailed(String msg) {
        reportError(msg);
    }
}
