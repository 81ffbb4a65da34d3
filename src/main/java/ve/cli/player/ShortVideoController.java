/*
 * A minimal video controller for the short-video feed that adds no behaviour of its own to the
 * base controller. The feed attaches each page's control component to it.
 */
package ve.cli.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class ShortVideoController extends BaseVideoController {

    public ShortVideoController(@NonNull Context context) {
        super(context);
    }

    public ShortVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 rather than a layout resource id, so the controller supplies no layout of its
        // own.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // Returning false tells the base controller to skip its mobile-network warning, so
        // playback starts directly.
        return false;
    }
}
