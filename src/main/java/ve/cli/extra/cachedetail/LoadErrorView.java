/*
 * Builds a vertically centred load-failure placeholder. In full mode it shows an illustration, a
 * hint and a reload button; in compact mode it shows only the button. A progress bar stays hidden
 * until the button is pressed. setOnClickListener is overridden so the listener goes to the
 * button, and a press swaps the button for the spinner before calling that listener with this
 * view. attachTo adds the view to a container and wires a listener that removes it and runs the
 * retry action. Height adjustments are posted rather than done at construction, from
 * onAttachedToWindow and, in full mode, from attachTo, so they read ancestor sizes later.
 */
package ve.cli.extra.cachedetail;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritafen.carparking.R;

/**
 * 加载失败占位视图：插画 + 提示文字 + 重新加载按钮。
 * compact 模式下只显示重新加载按钮。
 */
public final class LoadErrorView extends LinearLayout
{
    private final Button mRefreshBtn;

    private final ProgressBar mRefreshProgress;

    public LoadErrorView(Context context, boolean compact)
    {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Padding is 12 dp in compact mode and 24 dp in full mode; 24 dp at density 3 is 72 px on
        // every side.
        int p = dpToPx(compact ? 12 : 24);
        setPadding(p, p, p, p);
        // 内容区视图需占满可用空间才能在父容器内垂直居中；
        // 父容器的实际高度由 adjustToParentHeight 在 onAttachedToWindow 之后设置。
        setMinimumHeight(dpToPx(compact ? 96 : 280));

        ImageView illustration = null;
        if (!compact)
        {
            illustration = new ImageView(context);
            illustration.setImageResource(R.drawable.ic_load_empty);
            LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(dpToPx(72), dpToPx(72));
            addView(illustration, ip);
        }

        // The illustration exists exactly when not compact, so the hint is also added only in full
        // mode.
        if (!compact && illustration != null)
        {
            TextView hint = new TextView(context);
            hint.setText(R.string.text_load_empty);
            hint.setTextColor(0xFF999999);
            hint.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams hp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            hp.topMargin = dpToPx(20);
            addView(hint, hp);
        }

        mRefreshBtn = new Button(context);
        mRefreshBtn.setText(R.string.text_load_empty_word);
        mRefreshBtn.setAllCaps(false);
        mRefreshBtn.setTextColor(0xFFFFFFFF);
        mRefreshBtn.setTextSize(13);
        mRefreshBtn.setBackgroundResource(R.drawable.bg_empty_refresh);
        LinearLayout.LayoutParams bp = new LinearLayout.LayoutParams(dpToPx(140), dpToPx(48));
        bp.topMargin = dpToPx(12);
        addView(mRefreshBtn, bp);

        // Added after the button and marked GONE, so it takes no space until onRefreshClicked
        // swaps it in.
        mRefreshProgress = new ProgressBar(context);
        mRefreshProgress.setVisibility(GONE);
        addView(mRefreshProgress, new LinearLayout.LayoutParams(dpToPx(36), dpToPx(36)));

        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        post(() -> adjustToParentHeight());
    }

    private int dpToPx(int dp)
    {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Does nothing when the parent is not a ViewGroup, such as before attachment or after removal.
     */
    private void adjustToParentHeight()
    {
        if (!(getParent() instanceof ViewGroup))
            return;
        ViewGroup parent = (ViewGroup) getParent();
        // Inside a FrameLayout the view gets centre gravity instead of being stretched.
        if (parent instanceof FrameLayout)
        {
            setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
        }
        else if (parent.getChildCount() == 1)
        {
            // 父容器中只有本视图：向上查找到 ScrollView（或最顶层）的高度作为最小高度，
            // 使 gravity="center" 在竖直方向也能居中
            View grandParent = parent;
            // Climbs to the first ScrollView, or to the top-most View if there is none, and uses
            // its height as the minimum height once that height is positive.
            while (grandParent.getParent() instanceof View)
            {
                grandParent = (View) grandParent.getParent();
                if (grandParent instanceof ScrollView)
                    break;
            }
            if (grandParent.getHeight() > 0)
                setMinimumHeight(grandParent.getHeight());
        }
    }

    /**
     * Nothing in this class re-enables or shows the button again, so a second press cannot fire.
     * With attachTo, the whole view is removed before the retry runs.
     */
    private void onRefreshClicked(View.OnClickListener l, View v)
    {
        mRefreshBtn.setEnabled(false);
        mRefreshBtn.setVisibility(GONE);
        mRefreshProgress.setVisibility(VISIBLE);
        if (l != null)
            l.onClick(this);
    }

    public static void attachTo(ViewGroup container, boolean compact, Runnable retryAction)
    {
        LoadErrorView view = new LoadErrorView(container.getContext(), compact);
        container.addView(view);
        // Goes through the overridden setOnClickListener, so only the button triggers removal and
        // retry. Removal happens before retryAction runs, which leaves the container free for
        // whatever the action adds.
        view.setOnClickListener(v ->
        {
            container.removeView(view);
            retryAction.run();
        });
        if (!compact)
        {
            // 延迟调整高度，父容器布局完成后
            container.post(() ->
            {
                // 仅在本视图仍挂在该容器上时调整
                if (view.getParent() != container)
                    return;
                // 向上查找 ScrollView 等父容器高度
                View parent = container;
                while (parent.getParent() instanceof View)
                {
                    parent = (View) parent.getParent();
                    if (parent instanceof ScrollView)
                        break;
                }
                // The ancestor height is applied only when this view is the container's sole
                // child. For example, a ScrollView 1800 px tall gives a minimum height of 1800 px.
                if (parent.getHeight() > 0 && container.getChildCount() == 1)
                {
                    view.setMinimumHeight(parent.getHeight());
                }
            });
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l)
    {
        // Each call replaces the button's listener. A null listener is still wrapped, so pressing
        // shows the spinner with no further action.
        mRefreshBtn.setOnClickListener(v -> onRefreshClicked(l, v));
    }
}
