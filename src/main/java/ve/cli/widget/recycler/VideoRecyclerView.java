/*
 * A RecyclerView that turns off nested scrolling when it is built, so it does not pass scroll
 * deltas to a scrolling parent.
 */
package ve.cli.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** List nested in a list row (a comment's replies); the outer list does the scrolling. */
public class VideoRecyclerView extends RecyclerView {

    public VideoRecyclerView(Context context) {
        this(context, null);
    }

    public VideoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
