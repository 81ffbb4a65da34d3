package app.refresh;

import refreshlayout.RefreshLayout;

/**
 * Called with the layout that triggered the load, so one listener can be shared between several
 * layouts.
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
