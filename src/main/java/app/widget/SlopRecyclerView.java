/*
 * A RecyclerView that only lets RecyclerView's own interception run once the finger has moved more
 * than touchSlop along an axis the layout manager can scroll. The distance is measured from where
 * the active pointer went down. lastX, lastY and activePointerId are updated on the first down, on
 * each secondary down, and when the active pointer lifts. setScrollingTouchSlop keeps touchSlop in
 * step with the slop constant passed to RecyclerView.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SlopRecyclerView extends RecyclerView {

    private static final int INVALID_POINTER = -1;

    private int lastX;
    private int lastY;
    private int activePointerId = INVALID_POINTER;

    /**
     * Starts as the platform's default scaled slop and changes only through setScrollingTouchSlop.
     */
    private int touchSlop;

    public SlopRecyclerView(Context context) {
        this(context, null);
    }

    public SlopRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlopRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the int cast rounds a positive coordinate to the nearest
                // pixel, so 10.6 becomes 11.
                lastX = (int) (e.getX() + 0.5f);
                lastY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = MotionEventCompat.findPointerIndex(e, activePointerId);

                // The tracked pointer is not in this event, so the move is not intercepted.
                if (activePointerIndex < 0) {
                    return false;
                }
                final int x = (int) (MotionEventCompat.getX(e, activePointerIndex) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, activePointerIndex) + 0.5f);

                // lastX and lastY are not updated on moves, so these distances run from the down
                // point. For example, with a slop of 24 on a vertical list, moving 30 down and 5
                // across intercepts, while moving 10 down does not.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - lastX;
                    final int dy = y - lastY;

                    boolean startScroll = false;
                    // An axis qualifies when its move passes the slop and either exceeds the move
                    // on the other axis or the layout also scrolls the other way. With a two-way
                    // layout, passing the slop on either axis is enough.
                    if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > touchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || getLayoutManager().canScrollVertically())) {
                        startScroll = true;
                    }

                    if (getLayoutManager().canScrollVertically() && Math.abs(dy) > touchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || getLayoutManager().canScrollHorizontally())) {
                        startScroll = true;
                    }
                    // Even when the slop test passes, RecyclerView's own interception still
                    // decides, so this never returns true on its own.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                // Once a drag is already under way, RecyclerView's handling decides alone.
                return super.onInterceptTouchEvent(e);
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                lastX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                lastY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // When the active pointer lifts, another remaining pointer becomes the active one.
                if (MotionEventCompat.getPointerId(e, actionIndex) == activePointerId) {
                    // If the lifting pointer is at index 0, the pointer at index 1 takes over;
                    // otherwise index 0 does. Its current position becomes the new reference
                    // point.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(e, newIndex);
                    lastX = (int) (MotionEventCompat.getX(e, newIndex) + 0.5f);
                    lastY = (int) (MotionEventCompat.getY(e, newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(e);
            }
            default:
                return super.onInterceptTouchEvent(e);

        }
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Constants other than these two leave touchSlop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }
}
