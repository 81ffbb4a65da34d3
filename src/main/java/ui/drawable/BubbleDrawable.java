/*
 * Draws a downward-arrow shape that fills the bounds with the inherited paint, reusing one cached
 * path across frames.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import app.widget.LoadingDrawableBase;

/**
 * 向下箭头形状背景
 */
public class BubbleDrawable extends LoadingDrawableBase {

    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // 尺寸变化时才重建路径
        if (cachedWidth != w || cachedHeight != h) {
            // The shaft width scales with the drawable width: w=450 gives (450*30)/225 = 60 px,
            // and integer division truncates.
            int hangW = (w * 30) / 225;

            path.reset();
            // 0.70710677 is cos 45°: diag is each axis component of a 45° edge of length hangW,
            // and height is hangW·√2, so 60 gives about 42.4 and 84.9.
            float diag = hangW * 0.70710677f;
            float height = hangW / 0.70710677f;

            path.moveTo(w / 2f, h);
            path.lineTo(0, h / 2f);
            path.lineTo(diag, h / 2f - diag);
            path.lineTo(w / 2f - hangW / 2f, h - height - hangW / 2f);
            path.lineTo(w / 2f - hangW / 2f, 0);
            path.lineTo(w / 2f + hangW / 2f, 0);
            path.lineTo(w / 2f + hangW / 2f, h - height - hangW / 2f);
            path.lineTo(w - diag, h / 2f - diag);
            path.lineTo(w, h / 2f);
            path.close();

            cachedWidth = w;
            cachedHeight = h;
        }

        canvas.drawPath(path, paint);
    }
}
