/*
 * Timeout check for a BigoStateListener load: if the load has not finished, it reports a timeout
 * error and then sets timedOut.
 */
package adapter;

/**
 * 广告加载超时检测任务
 */
public final class LoadTimeoutTask implements Runnable {

    /**
     * 外部适配器实例引用。
     */
    public final BigoStateListener adapter;

    /**
     * 构造广告加载超时检测任务。
     *
     * @param adapter 外部适配器实例
     */
    public LoadTimeoutTask(BigoStateListener adapter) {
        this.adapter = adapter;
    }

    /**
     * 执行超时检测逻辑。
     */
    @Override
    public final void run() {
        if (adapter.loaded) {
            return;
        }
        adapter.reportError("load ad time out!");
        adapter.timedOut = true;
    }

}
