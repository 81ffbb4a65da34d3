/*
 * Runnable that forwards an ad click to the AdEventCallback held by a PreloadSuccessTask, reading
 * the callback when it runs rather than when it is built.
 */
package adapter;

import ad.loader.AdEventCallback;

/**
 * 点击回调任务
 *
 * <p>广告被点击时，如果回调不为空，则触发点击回调。
 */
public final class ClickCallbackTask implements Runnable {

    /**
     * 外部适配器实例引用。
     */
    public final PreloadSuccessTask adapter;

    /**
     * 构造点击回调任务。
     *
     * @param adapter 外部适配器实例
     */
    public ClickCallbackTask(PreloadSuccessTask adapter) {
        this.adapter = adapter;
    }

    /**
     * 执行点击回调。
     */
    @Override
    public final void run() {
        AdEventCallback callback = adapter.callback;
        // A null callback makes the click a no-op.
        if (callback != null) {
            callback.onAdClick();
        }
    }

}
