/*
 * Static helpers start Glide loads into an ImageView. Every overload goes through builder(), which
 * picks an animated-GIF request or a plain Drawable request from the gif flag; loadImage and
 * loadResource only forward to load.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** The app's image loads over Glide; gif asks for an animated image. */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void load(Context context, String url, int placeholder, int error, ImageView view, boolean gif) {
        // The placeholder resource shows while the load runs, and the error resource replaces it
        // if the load fails.
        builder(context, gif).load(url).placeholder(placeholder).error(error).into(view);
    }

    public static void load(Context context, int resId, ImageView view, boolean gif) {
        builder(context, gif).load(resId).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view, boolean gif) {
        builder(context, gif).load(url).into(view);
    }

    public static void loadImage(Context context, String url, int placeholder, int error, ImageView view, boolean gif) {
        load(context, url, placeholder, error, view, gif);
    }

    public static void loadResource(Context context, int resId, ImageView view, boolean gif) {
        load(context, resId, view, gif);
    }

    private static RequestBuilder<?> builder(Context context, boolean gif) {
        RequestManager manager = Glide.with(context);
        // asGif() accepts only GIF data, so with gif set to true a non-GIF source fails and shows
        // the error resource when one is given.
        return gif ? manager.asGif() : manager.asDrawable();
    }
}
