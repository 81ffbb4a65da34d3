/*
 * A plain ViewPager subclass that adds nothing. The constructors only forward, for building in
 * code or inflating from XML.
 */
package ve.cli.widget.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** Pager of a screen's tab contents or a row's gallery pages. */
public class ContentViewPager2 extends ViewPager {

    public ContentViewPager2(Context context) {
        super(context);
    }

    public ContentViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
