/*
 * Passes every scroll-position change to one optional ViewportListener after the ScrollView has
 * handled it.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** ScrollView that reports each scroll change to a ViewportListener. */
public class ObservableScrollView extends ScrollView {

    private ViewportListener viewportListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewportListener(ViewportListener viewportListener) {
        this.viewportListener = viewportListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, scrolling works normally and nothing is reported. The listener gets
        // this view, then the new left and top offsets, then the old ones.
        if (viewportListener != null) {
            viewportListener.onRectChanged(this, l, t, oldl, oldt);
        }
    }
}
