/*
 * Contract for a video surface. It takes the video size, rotation and scale type, binds to a
 * player, exposes its View and a screenshot, and can be released.
 */
package app.render;

import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public interface RenderView {
    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int degree);

    void setScaleType(int scaleType);

    Bitmap getScreenshot();

    void attachPlayer(AbstractPlayer player);

    View getView();

    void release();
}
