/*
 * A single binding adapter: an empty or null URL resets the view, and any other URL starts a Glide
 * load.
 */
package imageadapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a bound image URL with Glide, showing placeholderRes while loading and when it fails. */
public class ImageBindingAdapter {
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels a pending load, so a late result cannot overwrite the reset image
            // in a reused view.
            Glide.with(imageView).clear(imageView);
            // A resource id of 0 means no placeholder, so the view is emptied instead.
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
