// Stand-in for RWidgetHelper's RTextView (com.ruffian.library:RWidgetHelper), used only as a plain TextView.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    /**
     * Ignores RWidgetHelper's styling attributes.
     */
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
