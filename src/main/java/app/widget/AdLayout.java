/*
 * Adds no behaviour to FrameLayout; its two constructors let it be created in code or inflated
 * from XML.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Container that the search page's ads are shown in. */
public class AdLayout extends FrameLayout {

    public AdLayout(Context context) {
        super(context);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
