// Stand-in for the yk ad SDK's own "world" native ad (shows a creative already in the app's files; no downloader).
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.yk.e.object.MainParams;
import com.yk.e.util.IDUtil;
import com.yk.e.util.StringUtil;

import java.io.FileNotFoundException;

import ad.loader.AdCallback;
import render.AdSize;
import standin.AdStandIn;

public class WorldNativeAdapter extends NativeAdAdapter {
    public MainParams config = new MainParams();
    public Context context;
    public AdCallback listener;
    public ImageView imageView;
    public int imageWidth;
    public int imageHeight;

    @Override
    public void loadAd(Activity activity, AdCallback listener) {
        this.context = activity;
        this.listener = listener;
        imageView = new ImageView(activity);
        int height = activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(activity, "dp_135"));
        imageView.setLayoutParams(AdSize.params(1000, 570, -1, height));
        ImageDownloadListener download = new ImageDownloadListener(this, config.imgUrl, activity);
        if (activity.getFileStreamPath(StringUtil.encryptToMD5(config.imgUrl)).exists()) {
            download.fileExists();
        } else {
            download.error(null, new FileNotFoundException("creative not downloaded: " + config.imgUrl));
        }
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
    }

    public static void applyImage(WorldNativeAdapter adapter, MainParams params, Bitmap bitmap) {
        adapter.imageView.setImageBitmap(bitmap);
    }

    public static void applyImage(WorldNativeAdapter adapter, MainParams params, Drawable drawable) {
        adapter.imageView.setImageDrawable(drawable);
    }

    public void runOnClick(Runnable action) {
        imageView.setOnClickListener(v -> action.run());
    }

    public void finishLoad() {
        AdStandIn.onFirstAttach(imageView, new ClickAwareListener(this)::onAdShown);
        listener.onAdLoaded(imageView);
    }

    public void onLoadFailed(String msg) {
        reportError(msg);
    }
}
