/*
 * A RecyclerView that, at each touch-down, stops its parent from intercepting. If the drag then
 * turns out more vertical than horizontal, it hands interception back.
 */
package ve.cli.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Horizontal list inside a vertical list: keeps sideways drags, leaves vertical ones to the parent. */
public class NestedRecyclerView extends RecyclerView {

    /**
     * Touch-down position. Each later move is measured against it.
     */
    private float downX;
    private float downY;

    public NestedRecyclerView(Context context) {
        this(context, null);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claimed at touch-down so the parent cannot take the gesture before its direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a move of 5 px sideways and 20 px down counts as vertical, so the
                // parent may intercept. Nothing reclaims the gesture until the next touch-down.
                if (Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
