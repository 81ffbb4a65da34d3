/*
 * A blank view whose measured height is fixed rather than derived from its content. Width follows
 * the normal measure spec. Height is the screen width that DisplayUtils reports, or 0 when
 * ratioEnabled is false.
 */
package ve.cli.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.text.DisplayUtils;

public class RatioView extends View {
    private int ratioHeight = DisplayUtils.getScreenWidth(getContext());
    private boolean ratioEnabled = true;

    public RatioView(Context context) {
        this(context, null);
    }

    public RatioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the height that super.onMeasure computed. ratioHeight is read once, when the
        // view is constructed, and is not refreshed later.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),ratioEnabled ? ratioHeight : 0);
    }
}
