/*
 * Shows RankingFragment's page with its view_top bar collapsed to zero height and every TextView
 * directly under its root hidden. It also posts EdgeToEdgeUtil.update when created, so the
 * window's edge-to-edge state is recomputed.
 */
package ve.cli.content.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pritafen.carparking.R;

import ve.cli.ranking.ui.RankingFragment;

/**
 * 隐藏了顶部栏和标题文字的 Fragment 版本，用于 ViewPager 内部展示。
 */
public class HiddenHeaderFragment extends RankingFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The update is posted to the decor view instead of being run inline, so it runs after the
        // current main-thread work.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            activity.getWindow().getDecorView().post(() -> EdgeToEdgeUtil.update(activity));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bar is collapsed by setting its height rather than its visibility. If the layout has
        // no view with this id, the layout is left unchanged.
        View topBar = view.findViewById(R.id.view_top);
        if (topBar != null) {
            android.view.ViewGroup.LayoutParams lp = topBar.getLayoutParams();
            lp.height = 0;
            topBar.setLayoutParams(lp);
        }

        // Only direct children of the root are checked, so TextViews nested deeper stay visible.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup root = (android.view.ViewGroup) view;
            for (int i = 0; i < root.getChildCount(); i++) {
                android.view.View child = root.getChildAt(i);
                if (child instanceof TextView) {
                    child.setVisibility(View.GONE);
                }
            }
        }
    }
}
