// Stand-in for the yk ad SDK's image handler callback.
package com.yk.e.util;

import android.graphics.drawable.Drawable;

public class ImageHandler {
    public interface IImageHandlerCallback {
        void onSuccess(Drawable drawable);

        void onFailed(String msg);
    }
}
