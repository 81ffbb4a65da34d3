/*
 * Each method returns a factory rather than a manager, so every RecyclerView it is applied to gets
 * its own LayoutManager, since one manager cannot be attached to two RecyclerViews.
 */
package recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Layout-manager factories the layouts' bindings hand to RecyclerViewBindings.setLayoutManager. */
public class LayoutManagers {
    public static LayoutManagerFactory linear() {
        // Vertical and not reversed, which are the LinearLayoutManager defaults.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    public static LayoutManagerFactory linear(int orientation, boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static LayoutManagerFactory grid(int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    /** The home feed's grid: staggered, as its binder sets rows to full span. */
    public static LayoutManagerFactory grid(int spanCount, int orientation) {
        // Unlike the other factories, this one needs no context, and orientation takes
        // StaggeredGridLayoutManager's constants.
        return recyclerView -> new StaggeredGridLayoutManager(spanCount, orientation);
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
