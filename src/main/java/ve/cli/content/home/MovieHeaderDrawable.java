/*
 * Draws a banner entirely from five resource colors: a diagonal three-stop gradient filling the
 * bounds, then a tilted rounded strip with two rows of small rounded holes. Colors are read once
 * at construction, and draw recomputes all geometry from the current bounds on each call.
 */
package ve.cli.content.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.pritafen.carparking.R;

/** Paints the movie/short-drama hero banner locally (gradient + ticket strip) — no remote assets. */
public final class MovieHeaderDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int startColor;
    public final int middleColor;
    public final int endColor;
    public final int stripColor;
    public final int perforationColor;

    public MovieHeaderDrawable(Context context) {
        startColor = ContextCompat.getColor(context, R.color.s2_movie_header_gradient_start);
        middleColor = ContextCompat.getColor(context, R.color.s2_movie_header_gradient_middle);
        endColor = ContextCompat.getColor(context, R.color.s2_movie_header_gradient_end);
        stripColor = ContextCompat.getColor(context, R.color.s2_movie_header_strip);
        perforationColor = ContextCompat.getColor(context, R.color.s2_movie_header_perforation);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int save = canvas.save();
        // Clipping keeps the oversized, rotated strip inside the bounds.
        canvas.clipRect(b);
        paint.setAlpha(255);
        // A new gradient on each draw runs corner to corner, so it follows bound changes; null
        // positions spread the three colors evenly.
        paint.setShader(new LinearGradient(0f, 0f, b.width(), b.height(),
                new int[]{startColor, middleColor, endColor}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(b, paint);
        // The shader has to be cleared, or the strip and holes would paint with the gradient
        // instead of their solid colors.
        paint.setShader(null);
        // Rotates -18 degrees about the center; the strip reaches 80 units past each side so its
        // ends stay outside the visible area once tilted.
        canvas.rotate(-18f, b.width() / 2f, b.height() / 2f);
        paint.setColor(stripColor);
        canvas.drawRoundRect(-80f, b.height() * .30f, b.width() + 80f, b.height() * .90f, 20f, 20f, paint);
        paint.setColor(perforationColor);
        // Holes sit every 34 units and are 18 wide, running from -100 to width+100 so the tilted
        // rows reach the edges. One row sits near the top of the strip and one near its bottom,
        // inside the strip's 30–90% height band.
        for (int x = -100; x < b.width() + 100; x += 34) {
            canvas.drawRoundRect(x, b.height() * .32f, x + 18, b.height() * .39f, 3f, 3f, paint);
            canvas.drawRoundRect(x, b.height() * .81f, x + 18, b.height() * .88f, 3f, 3f, paint);
        }
        // Undoes both the clip and the rotation.
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(android.graphics.ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.OPAQUE;
    }
}
