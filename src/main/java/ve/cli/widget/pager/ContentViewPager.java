/*
 * A ViewPager with no added behavior. Its two constructors let it be created in code or inflated
 * from a layout.
 */
package ve.cli.widget.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** Pager of a screen's tab contents. */
public class ContentViewPager extends ViewPager {

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
