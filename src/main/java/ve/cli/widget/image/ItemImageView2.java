/*
 * ItemImageView with no behavior of its own. Both constructors pass through, so cropping and
 * rounded corners apply unchanged.
 */
package ve.cli.widget.image;

import android.content.Context;
import android.util.AttributeSet;

/** Item cover of the hot-search rows; same look as ItemImageView. */
public class ItemImageView2 extends ItemImageView {

    public ItemImageView2(Context context) {
        super(context);
    }

    public ItemImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
