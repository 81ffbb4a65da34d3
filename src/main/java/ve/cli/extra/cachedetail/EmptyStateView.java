/*
 * Builds a vertically centred placeholder with an illustration above a grey message. When
 * fill-viewport is on, updateMinHeight stretches the view by raising its minimum height to the
 * space left in the nearest ScrollView or FrameLayout ancestor, or in the top-most ancestor if
 * there is neither. The centred children then sit in the middle of that area. The recalculation
 * runs once as a posted call after attach, and again on every global layout through a listener
 * that is added in onAttachedToWindow and removed in onDetachedFromWindow.
 */
package ve.cli.extra.cachedetail;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritafen.carparking.R;

/**
 * 空状态占位视图：插画 + 提示文字，居中展示。
 * 自动撑满父容器高度（通过 setMinimumHeight 实现 fill_viewport 效果），
 * 从而让 gravity="center" 的 LinearLayout 在竖直方向也能垂直居中。
 */
public final class EmptyStateView extends LinearLayout
{
    public EmptyStateView(Context context, String message)
    {
        this(context, message, true);
    }

    private boolean mFillViewport;

    /**
     * Rounds rather than truncates: 105 dp at density 2.75 is 288.75, which becomes 289 px.
     */
    private int dpToPx(int dp)
    {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Held in a field so that onDetachedFromWindow removes the same instance that
     * onAttachedToWindow added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener =
        () -> updateMinHeight();

    public EmptyStateView(Context context, String message, boolean fillViewport)
    {
        super(context);
        mFillViewport = fillViewport;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setPadding(dpToPx(16), dpToPx(24), dpToPx(16), dpToPx(24));

        ImageView illustration = new ImageView(context);
        illustration.setImageResource(R.drawable.ic_search_empty);
        illustration.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams illustrationParams =
            new LinearLayout.LayoutParams(dpToPx(105), dpToPx(105));
        addView(illustration, illustrationParams);

        TextView hint = new TextView(context);
        hint.setText(message);
        hint.setTextColor(0xFF999999);
        hint.setTextSize(13);
        hint.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintParams =
            new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dpToPx(16);
        addView(hint, hintParams);

        // The height stays wrap-content, so any stretching comes only from the minimum height set
        // in updateMinHeight.
        setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(mLayoutListener);
        // The posted call gives one recalculation even if no further global layout event arrives.
        post(() -> updateMinHeight());
    }

    @Override
    public void onDetachedFromWindow()
    {
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    private void updateMinHeight()
    {
        if (!mFillViewport)
            return;
        View parent = this;
        // Stops at the first ScrollView or FrameLayout. If there is none, parent ends as the
        // top-most View ancestor, or as this view when it has no View parent.
        while (parent.getParent() instanceof View)
        {
            parent = (View) parent.getParent();
            if (parent instanceof ScrollView || parent instanceof FrameLayout)
                break;
        }
        // A zero height means the ancestor is not laid out yet, so this waits for a later global
        // layout.
        if (parent.getHeight() <= 0)
            return;
        int availableHeight = parent.getHeight();
        if (parent instanceof ScrollView)
        {
            int[] location = new int[2];
            int[] parentLocation = new int[2];
            getLocationInWindow(location);
            parent.getLocationInWindow(parentLocation);
            int scrollY = ((ScrollView) parent).getScrollY();
            // The window-coordinate difference plus the scroll gives this view's top within the
            // scroll content. Example: a 1600 px ScrollView, this view 400 px below its top and
            // scrollY 0 leaves 1200 px. A negative offset counts as 0.
            int offset = location[1] - parentLocation[1] + scrollY;
            availableHeight -= Math.max(0, offset);
        }
        // The floor is 200 dp (400 px at density 2), so a short ancestor still yields a sizeable
        // area.
        availableHeight = Math.max(dpToPx(200), availableHeight - parent.getPaddingBottom());
        // Skipping an unchanged value avoids requesting another layout, which would fire the
        // global layout listener again.
        if (getMinimumHeight() != availableHeight)
            setMinimumHeight(availableHeight);
    }

    public void setFillViewport(boolean fill)
    {
        mFillViewport = fill;
        if (!fill)
        {
            // 不撑满时清除最小高度
            setMinimumHeight(0);
        }
        // When filling is off, updateMinHeight returns at once, so the cleared minimum height
        // stays.
        post(() -> updateMinHeight());
    }
}
