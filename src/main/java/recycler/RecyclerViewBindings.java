/*
 * setLayoutManager calls the factory with the target view, so the manager can use that view's
 * context; setItemAnimator passes the animator straight through.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView setters the layouts' bindings call. */
public class RecyclerViewBindings {
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        // Passing null turns item animations off.
        recyclerView.setItemAnimator(animator);
    }
}
