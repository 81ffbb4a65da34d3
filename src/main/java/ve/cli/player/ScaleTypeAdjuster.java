/*
 * Render view wrapper that chooses the scale type from the video's shape rather than from the
 * caller. Outside setScaleType calls are ignored, and each valid video size sets the type by
 * orientation. All other calls pass straight to the wrapped view.
 */
package ve.cli.player;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;

public class ScaleTypeAdjuster implements IRenderView {
    private final IRenderView renderView;

    public ScaleTypeAdjuster(@NonNull IRenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public Bitmap doScreenShot() {
        return renderView.doScreenShot();
    }

    @Override
    public void attachToPlayer(@NonNull AbstractPlayer player) {
        renderView.attachToPlayer(player);
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void release() {
        renderView.release();
    }

    @Override
    public void setScaleType(int scaleType) {
        // NO OP.
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Sizes with a zero or negative side are dropped entirely. For example, 1080x1920 gives
        // type 5, while 1920x1080 and a square 1080x1080 both give 0.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight);
            // Portrait videos use scale type 5, all others scale type 0
            if (videoHeight > videoWidth) {
                renderView.setScaleType(5);
            } else {
                renderView.setScaleType(0);
            }
        }
    }
}
