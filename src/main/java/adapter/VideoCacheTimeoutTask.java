package adapter;

/**
 * 视频缓冲超时检测任务
 *
 * <p>若执行时视频仍未缓存完成，则将超时标记置为 true，并触发加载失败回调。
 */
public final class VideoCacheTimeoutTask implements Runnable {

    /**
     * 外部适配器实例引用（即 {@code PreloadSuccessTask} 实例）。
     */
    public final PreloadSuccessTask adapter;

    /**
     * 构造视频缓冲超时检测任务。
     *
     * @param adapter 外部适配器实例（{@code PreloadSuccessTask}），用于标记超时并触发加载失败回调
     */
    public VideoCacheTimeoutTask(PreloadSuccessTask adapter) {
        this.adapter = adapter;
    }

    /**
     * 执行超时检测逻辑。
     */
    @Override
    public final void run() {
        // Once the video has cached, the timeout has no effect.
        if (adapter.loaded) {
            return;
        }
        // timedOut is already true while onFailure runs.
        adapter.timedOut = true;
        adapter.onFailure("视频缓冲超时");
    }

}
