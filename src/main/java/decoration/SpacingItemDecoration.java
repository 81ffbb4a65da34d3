/*
 * Gives every RecyclerView item the same pixel inset on all four sides, whatever its position,
 * span or orientation.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves the same spacing (px) around every item of a list or grid. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecoration(int space, Context context) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets the full space, so two neighbours end up 2 × space apart while the outer
        // edges get space once; for example, 8 gives a 16 px gap between items and 8 px at the
        // border.
        outRect.set(space, space, space, space);
    }
}
