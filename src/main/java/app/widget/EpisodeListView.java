/*
 * A RecyclerView with nested scrolling turned off in both constructors, so it does not take part
 * in nested scrolling with an enclosing scroll view.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** List inside the detail page's scroll view; the scroll view does the vertical scrolling. */
public class EpisodeListView extends RecyclerView {

    public EpisodeListView(Context context) {
        this(context, null);
    }

    public EpisodeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
