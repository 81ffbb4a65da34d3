/*
 * A SlopRecyclerView that ignores every child request to disallow interception, so its slop-based
 * onInterceptTouchEvent keeps seeing each gesture even after a child asks to keep the touch.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class NonInterceptingRecyclerView extends SlopRecyclerView {

    public NonInterceptingRecyclerView(Context context) {
        this(context, null);
    }

    public NonInterceptingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NonInterceptingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Children may not stop this view from intercepting touches
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
