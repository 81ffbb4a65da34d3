/*
 * Callback handed the RefreshLayout when it requests more data.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
