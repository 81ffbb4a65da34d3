/*
 * Horizontal bar that builds one equal-width cell per Tab and tracks which index is selected.
 * setTabs rebuilds every cell and clears the selection. setCurrentTab, reached by a tap or from
 * code, marks cells selected, swaps icons and tells the listener. The code relies on child i being
 * the cell for tabs[i].
 */
package app.ui.widget.tab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Bottom tab bar of the main screen: one icon-and-title cell per tab, one of them selected. */
public class CategoryTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    /**
     * Immutable tab description; this class never reads index or fragmentClass, which reach the
     * listener inside the Tab.
     */
    public static class Tab {
        public final int icon;
        public final String title;
        /**
         * textColor is a colour state list resource, so the title changes colour when its cell is
         * selected.
         */
        public final int textColor;
        public final int selectedIcon;
        public final Class<?> fragmentClass;
        public final int index;

        /** selectedIcon -1: the icon stays the same when selected. */
        public Tab(int icon, String title, int textColor, int selectedIcon, Class<?> fragmentClass, int index) {
            this.icon = icon;
            this.title = title;
            this.textColor = textColor;
            this.selectedIcon = selectedIcon;
            this.fragmentClass = fragmentClass;
            this.index = index;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private int currentTab = -1;
    private OnTabSelectedListener listener;

    public CategoryTabLayout(Context context) {
        this(context, null);
    }

    public CategoryTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabs(List<Tab> list) {
        tabs.clear();
        tabs.addAll(list);
        removeAllViews();
        // No tab is selected after a rebuild, and the next setCurrentTab, even with the old index,
        // goes through and notifies the listener.
        currentTab = -1;
        // Icons are 24 dp; for example, 72 px at density 3.
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(tab.icon);
            cell.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(tab.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setTextColor(ContextCompat.getColorStateList(getContext(), tab.textColor));
            cell.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            cell.setOnClickListener(v -> setCurrentTab(position));
            // Width 0 with weight 1 splits the bar equally; for example, four tabs each take a
            // quarter.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Returns the internal list itself; its order must keep matching the child cells.
     */
    public List<Tab> getTabs() {
        return tabs;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Selects the tab at position; the listener hears of it only when the selection changes. */
    public void setCurrentTab(int position) {
        // Out-of-range indexes and re-selecting the current tab are ignored, so a second tap on
        // the selected cell sends nothing.
        if (position < 0 || position >= tabs.size() || position == currentTab) {
            return;
        }
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            // The casts assume every child is a cell built by setTabs, with its icon at child 0.
            LinearLayout cell = (LinearLayout) getChildAt(i);
            Tab tab = tabs.get(i);
            cell.setSelected(i == position);
            ((ImageView) cell.getChildAt(0)).setImageResource(i == position && tab.selectedIcon != -1 ? tab.selectedIcon : tab.icon);
        }
        if (listener != null) {
            listener.onTabSelected(tabs.get(position));
        }
    }
}
