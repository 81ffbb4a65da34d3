// Stand-in for the yk ad SDK's image loader: downloaded creatives sit in the app's files under the MD5 of their URL.
package com.yk.e.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import pl.droidsonroids.gif.GifDrawable;

public class ImageLoader {
    public abstract static class ImageLoadCallBack {
        public abstract void execute(Bitmap bitmap);

        public abstract void execute(GifDrawable gif);
    }

    public Bitmap getBitmapFromLocal(Context context, String url) {
        try (InputStream in = context.openFileInput(StringUtil.encryptToMD5(url))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public GifDrawable getGifDrawable4Local(Context context, String url) {
        try {
            return new GifDrawable(context.getFileStreamPath(StringUtil.encryptToMD5(url)));
        } catch (IOException e) {
            return null;
        }
    }
}
