/*
 * Single-method callback that receives the new enable flag and a fromUser flag.
 */
package app.refresh;

public interface OnEnableChangeListener {
    /** 禁用/启用 状态改变时回调 */
    void onEnableChanged(boolean enable, boolean fromUser);
}
