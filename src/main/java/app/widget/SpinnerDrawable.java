/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree steps. start attaches the drawable
 * as the update listener of a repeating linear animator. Each update snaps the animated value to a
 * multiple of 30 and redraws, and draw rotates the canvas by that angle before painting the
 * spokes. stop removes the listeners and cancels the animator.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends LoadingDrawableBase implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected ValueAnimator animator;

    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected int angle = 0;

    protected Path spokePath = new Path();

    public SpinnerDrawable() {
        super();
        // The value runs from 30 to 3600 degrees over 10 seconds, almost ten turns, and then
        // restarts at 30; a null interpolator means linear timing.
        animator = ValueAnimator.ofInt(30, 12 * 300);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The spoke unit is width/22 but never below 1. A 44-pixel-wide drawable gives k = 2 and a
        // spoke from x = 34 to 44 at mid-height.
        float k = Math.max(1.0f, width / 22.0f);
        // The path is rebuilt only when the size of the bounds changes.
        if (lastWidth != width || lastHeight != height) {
            spokePath.reset();

            spokePath.addCircle(width - k, height / 2.0f, k, Path.Direction.CW);
            spokePath.addRect(width - k * 5, height / 2.0f - k, width - k, height / 2.0f + k, Path.Direction.CW);
            spokePath.addCircle(width - k * 5, height / 2.0f, k, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(angle, width / 2.0f, height / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Each spoke is turned 30 degrees past the previous one, with alpha starting at 85 and
            // stepping by 17.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30, width / 2.0f, height / 2.0f);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // rotate in whole 30-degree steps, one spoke at a time
        angle = 30 * ((int)animation.getAnimatedValue() / 30);
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Every listener is removed here, so start has to add the update listener again each
            // time it starts.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
