/*
 * Gives subclasses one anti-aliased grey fill Paint to draw with. Color, alpha and color-filter
 * calls all go straight to that paint, and the drawable always reports itself as translucent.
 */
package app.widget;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Drawable with one paint that the subclasses draw with (also stands for ui.drawable.base.BaseDrawable). */
public abstract class LoadingDrawableBase extends Drawable {

    protected Paint paint = new Paint();

    public LoadingDrawableBase() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    /**
     * The color int carries its own alpha, so this also replaces any alpha set earlier; call
     * setAlpha afterwards to keep a separate alpha.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
