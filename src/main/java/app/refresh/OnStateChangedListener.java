package app.refresh;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Both old and new states are passed, so a listener can react to specific transitions rather than
 * only to end states.
 */
public interface OnStateChangedListener {
    /**
     * 状态改变事件
     * @param refreshLayout  RefreshLayout
     * @param oldState  旧状态
     * @param newState  新状态
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
