package app.refresh;

import refreshlayout.RefreshLayout;

/**
 * Called with the layout that triggered the refresh, so one listener can be shared between several
 * layouts.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
