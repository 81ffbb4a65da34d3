/*
 * Wraps a drawable and reports a minimum width and height of zero, leaving everything else to
 * DrawableWrapper's delegation.
 */
package ve.cli.content.home;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class ZeroMinDrawable extends DrawableWrapper {
    public ZeroMinDrawable(Drawable drawable) { super(drawable); }
    @Override
    public int getMinimumHeight() {
        return 0;
    }

    @Override
    public int getMinimumWidth() {
        return 0;
    }

}
