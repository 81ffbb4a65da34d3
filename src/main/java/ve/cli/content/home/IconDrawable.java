/*
 * Paints one of several small icons, picked by name, from hard-coded paths and shapes on a 24-unit
 * grid, in one color given at construction. The single Paint is reused by every draw call and
 * reconfigured inside draw, which also briefly swaps its color for one icon and then puts it back.
 * Intrinsic width and height both report the constructor's size, while the drawing itself fills
 * whatever bounds are set.
 */
package ve.cli.content.home;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class IconDrawable extends Drawable {
    public final String iconName;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;

    /**
     * color goes onto the shared Paint once; size only feeds the intrinsic dimensions.
     */
    public IconDrawable(String iconName, int color, int size) {
        this.iconName = iconName;
        this.size = size;
        paint.setColor(color);
    }

    // Icons are drawn on a 24x24 grid scaled to the bounds
    @Override public void draw(Canvas canvas) {
        // Restoring to this count undoes the translate and scale, leaving the caller's canvas as
        // it was.
        int checkpoint = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        canvas.scale(getBounds().width() / 24f, getBounds().height() / 24f);
        // Style and stroke are reset on every draw because several branches switch the shared
        // paint to FILL. The 1.7 width is in grid units, so it scales with the bounds.
        paint.setStyle(Paint.Style.STROKE); paint.setStrokeWidth(1.7f);
        paint.setStrokeJoin(Paint.Join.ROUND); paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = new Path();
        if ("speaker".equals(iconName)) {
            path.moveTo(3, 9); path.lineTo(7, 9); path.lineTo(13, 4); path.lineTo(13, 20); path.lineTo(7, 15); path.lineTo(3, 15); path.close();
            canvas.drawPath(path, paint);
            // Two open arcs on the right, spanning -65 to 65 and -55 to 55 degrees; useCenter
            // false draws no wedge lines to the center.
            canvas.drawArc(12, 7, 20, 17, -65, 130, false, paint);
            canvas.drawArc(12, 3, 24, 21, -55, 110, false, paint);
        } else if ("back".equals(iconName)) {
            canvas.drawLine(16, 3, 6, 12, paint); canvas.drawLine(6, 12, 16, 21, paint);
        } else if ("manage".equals(iconName)) {
            canvas.drawLine(2, 5, 22, 5, paint); canvas.drawLine(2, 12, 22, 12, paint); canvas.drawLine(2, 19, 22, 19, paint);
            canvas.drawCircle(16, 5, 2.5f, paint); canvas.drawCircle(7, 12, 2.5f, paint); canvas.drawCircle(14, 19, 2.5f, paint);
        } else if ("search".equals(iconName)) {
            canvas.drawCircle(10, 10, 7, paint); canvas.drawLine(15, 15, 22, 22, paint);
        } else if ("save".equals(iconName)) {
            path.moveTo(6, 2); path.lineTo(19, 2); path.lineTo(22, 5); path.lineTo(22, 21); path.lineTo(6, 21); path.close();
            // drawLine ignores the paint style, so these two lines are still stroked at the 1.7
            // width after the switch to FILL.
            paint.setStyle(Paint.Style.FILL); canvas.drawPath(path, paint); canvas.drawLine(2, 7, 2, 24, paint); canvas.drawLine(2, 24, 18, 24, paint);
            // Five-pointed star in a different color on top of the filled shape
            int previous = paint.getColor(); paint.setColor(0xFF3D302D); path.reset();
            for (int j = 0; j < 10; j++) {
                // Ten points alternate between outer radius 5 and inner radius 2.3, 36 degrees
                // apart, starting straight up around (14, 11).
                double angle = -Math.PI / 2 + j * Math.PI / 5; float radius = j % 2 == 0 ? 5 : 2.3f;
                float px = 14 + (float) Math.cos(angle) * radius; float py = 11 + (float) Math.sin(angle) * radius;
                if (j == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            // The earlier color is restored because the paint persists across draws.
            path.close(); canvas.drawPath(path, paint); paint.setColor(previous);
        } else if ("like".equals(iconName)) {
            paint.setStyle(Paint.Style.FILL); canvas.drawRoundRect(1, 10, 5, 23, 1, 1, paint);
            path.moveTo(8, 22); path.lineTo(8, 10); path.cubicTo(12, 7, 13, 5, 13, 1); path.cubicTo(19, 0, 19, 6, 17, 9); path.lineTo(22, 9); path.cubicTo(25, 10, 21, 19, 20, 22); path.close();
            canvas.drawPath(path, paint);
        } else {
            // Any name not matched above, including null, draws this filled arrow-shaped path.
            paint.setStyle(Paint.Style.FILL); path.moveTo(23, 10); path.lineTo(14, 2); path.lineTo(14, 7); path.cubicTo(4, 7, 2, 14, 1, 22); path.cubicTo(5, 16, 8, 14, 14, 14); path.lineTo(14, 19); path.close(); canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(checkpoint);
    }

    /**
     * Alpha goes to the shared paint and a redraw is requested.
     */
    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); invalidateSelf(); }
    @Override public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }
    /**
     * Reported as translucent since the icon covers only part of its bounds and its alpha can
     * change.
     */
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    @Override public int getIntrinsicWidth() { return size; }
    @Override public int getIntrinsicHeight() { return size; }
}
