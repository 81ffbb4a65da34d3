/*
 * Footer for a scroll area that starts a load when it comes within 160dp below the visible area of
 * its nearest ScrollView ancestor, or of its topmost parent if there is none. It draws three
 * bouncing dots while loading and shows a retry button once the owner calls showEmpty. Checks run
 * on attach, on each scroll and global layout of its view tree, on unlock and on retry. Each of
 * locked, loading and empty blocks a check. Within this class, loading is set when a load fires
 * and cleared only by showEmpty.
 */
package ve.cli.content.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.pritafen.carparking.R;

/**
 * 底部加载更多指示器。
 *
 * 渲染 3 个跳动的彩色圆点作为加载动画，无更多数据时显示"重试"按钮。
 * 视图放置在滚动区域底部，当滚动到接近加载更多视图时，
 * 会调用 Runnable 触发加载。
 * 支持锁定状态——锁定时外部控制是否允许滚动检查触发加载。
 */
public final class LoadMoreView extends FrameLayout {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cycles from 0 to 1; each update stores the value in animProgress and redraws, which drives
     * the dot phase in onDraw.
     */
    public final ValueAnimator progressAnimator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Posted rather than called directly, so the load starts after the current scroll or layout
     * callback returns.
     */
    public final Runnable loadMoreAction;

    public Button retryButton;
    // 控制是否允许滚动检查触发加载（外部可锁定）
    public boolean locked;
    // 加载动态动画状态
    public boolean loading;
    // 无更多数据状态
    public boolean empty;
    // 动画进度值
    public float animProgress;

    /**
     * 创建加载更多视图。
     *
     * @param context      上下文
     * @param loadMoreAction 用户滚动到底部时的加载回调
     */
    public LoadMoreView(Context context, Runnable loadMoreAction) {
        super(context);
        this.loadMoreAction = loadMoreAction;
        setWillNotDraw(false);

        // 创建重试按钮，无更多数据时显示
        retryButton = new Button(context);
        retryButton.setText(R.string.text_load_empty_word);
        retryButton.setTextColor(Color.WHITE);
        retryButton.setAllCaps(false);
        retryButton.setTextSize(13);
        retryButton.setBackgroundResource(R.drawable.bg_empty_refresh);

        LayoutParams params = new LayoutParams(
                CardBuilder.dpToPx(context, 140.0F),
                CardBuilder.dpToPx(context, 48.0F),
                Gravity.CENTER
        );
        addView(retryButton, params);
        retryButton.setVisibility(GONE);
        // Retry clears the empty state and checks at once; if the footer is not near the visible
        // area, nothing loads until a later scroll or layout.
        retryButton.setOnClickListener(v -> {
            retryButton.setVisibility(GONE);
            setContentDescription(getContext().getString(R.string.s2_loading_more));
            empty = false;
            tryLoadMore();
        });

        setMinimumHeight(CardBuilder.dpToPx(context, 56.0F));

        // 动画：900 毫秒周期无限循环
        progressAnimator.setDuration(900L);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            animProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        setContentDescription(getContext().getString(R.string.s2_loading_more));
    }

    // 滚动监听：检查是否触发加载
    public final ViewTreeObserver.OnScrollChangedListener scrollListener;

    // 布局监听：检查是否触发加载
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    {
        // Both listeners are created once, in an instance initialiser, so the same objects can be
        // unregistered in onDetachedFromWindow.
        scrollListener = this::checkOnScroll;
        layoutListener = this::tryLoadMore;
    }

    /** 从父视图中移除自身，并取消动画。 */
    public void removeFromParent() {
        progressAnimator.cancel();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * 尝试触发加载更多。
     *
     * 检查逻辑：加载视图在屏幕可见范围内，且距离底部 ≤ 160dp 时触发。
     * 使用最近的 ScrollView 祖先（没有则为根视图）作为参考系检测。
     */
    public final void tryLoadMore() {
        // Any of the three flags suppresses a load, and a zero height means the view has not been
        // laid out yet.
        if (locked || loading || empty) return;
        if (!isShown() || getHeight() == 0) return;

        View scrollViewAncestor = this;
        // Moves to the parent before testing, so the footer itself is never chosen; the walk stops
        // at the first ScrollView or at the topmost View parent.
        while (scrollViewAncestor.getParent() instanceof View) {
            scrollViewAncestor = (View) scrollViewAncestor.getParent();
            if (scrollViewAncestor instanceof ScrollView) break;
        }

        Rect visibleRect = new Rect();
        // If the reference area is entirely off screen, no load starts.
        if (!scrollViewAncestor.getGlobalVisibleRect(visibleRect)) return;

        int[] locationInWindow = new int[2];
        getLocationInWindow(locationInWindow);

        // 加载视图与滚动区域底部的距离 ≤ 160dp，且视图在可见区域内 → 触发加载
        if (locationInWindow[1] <= visibleRect.bottom + CardBuilder.dpToPx(getContext(), 160.0F)
                && locationInWindow[1] + getHeight() >= visibleRect.top) {
            // loading is set before posting, so further scroll or layout callbacks stop at the
            // guard instead of posting the action again.
            loading = true;
            progressAnimator.start();
            post(loadMoreAction);
        }
    }

    /** 滚动监听的内部方法：无更多数据状态下不触发 */
    public final void checkOnScroll() {
        if (empty) return;
        tryLoadMore();
    }

    /** 显示"无更多数据"状态，显示重试按钮 */
    public void showEmpty() {
        // Stops the dots and shows retry; onDraw draws nothing once loading is false.
        progressAnimator.cancel();
        loading = false;
        empty = true;
        retryButton.setVisibility(VISIBLE);
        setContentDescription(getContext().getString(R.string.text_load_empty_word));
        invalidate();
    }

    /** 锁定/解锁滚动触发检测 */
    public void setLocked(boolean value) {
        locked = value;
        if (!value) {
            // Unlocking posts a check, so content that is already near the footer loads without
            // needing a scroll.
            post(this::tryLoadMore);  // 解锁后立即尝试加载
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Initial check is posted so it runs after attaching finishes.
        post(this::tryLoadMore);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters the listeners and drops a pending load action, so no load is posted or
        // started for a detached view.
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        removeCallbacks(loadMoreAction);
        progressAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) return;

        // Each dot's sine phase lags the previous one by a third of a cycle. The dots sit 20dp
        // apart around the centre, move up to 3dp vertically, and range from 2.4dp to 3.6dp in
        // radius. At animProgress 0.25, dot 0 has offset sin(π/2) = 1, so it sits 3dp above centre
        // with a 3.6dp radius.
        final int[] colors = new int[]{0xFF2CB49D, 0xFFFF4B0B, 0xFF243CD4};
        for (int index = 0; index < colors.length; index++) {
            float offset = (float) Math.sin((animProgress - index / (float) colors.length) * Math.PI * 2d);
            paint.setColor(colors[index]);
            float centerX = getWidth() / 2f + CardBuilder.dpToPx(getContext(), (index - 1) * 20);
            float centerY = getHeight() / 2f - CardBuilder.dpToPx(getContext(), 3.0F) * offset;
            float radius = CardBuilder.dpToPx(getContext(), 3.0F) * (1f + offset * 0.2f);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
