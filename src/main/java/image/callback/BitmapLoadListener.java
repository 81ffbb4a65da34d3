/*
 * Receives either a decoded bitmap with its decode options and two URIs, or the exception that
 * made the load fail.
 */
package image.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import decode.ImageDecodeOptions;

public interface BitmapLoadListener {
    void onBitmapLoaded(Bitmap bitmap, ImageDecodeOptions decodeOptions, Uri uri, Uri sourceUri);

    void onFailure(Exception failureCause);
}
