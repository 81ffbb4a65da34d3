/*
 * Pull-to-refresh header with a 20dp SpinnerDrawable centred in a body at least 60dp tall. The
 * refresh layout calls onStartAnimator when refreshing starts, which starts the spinner, and
 * onFinish when it ends, which stops it.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** Pull-to-refresh header: a spinner that turns while the list refreshes. */
public class HeaderView extends SimpleComponent implements RefreshHeader {

    private final SpinnerDrawable spinner = new SpinnerDrawable();

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Sizes are in dp times density, truncated by the casts: at density 3 the spinner is 60×60
        // px and the minimum height is 180 px.
        float density = getResources().getDisplayMetrics().density;
        ImageView spinnerView = new ImageView(context);
        spinnerView.setImageDrawable(spinner);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (20 * density), (int) (20 * density));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(spinnerView, lp);
        setMinimumHeight((int) (60 * density));
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        spinner.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        spinner.stop();
        // The returned value is the delay in milliseconds before the layout closes the header; 0
        // closes it at once.
        return 0;
    }
}
