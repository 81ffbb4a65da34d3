/*
 * Callback handed the RefreshLayout when a refresh is requested.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
