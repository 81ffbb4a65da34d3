package ads.util;

import android.content.Context;

import com.yk.e.util.AdLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdmobSdkInitializer - Admob SDK 初始化器
 * 通过队列顺序执行初始化任务
 */
public final class AdmobSdkInitializer {

    public static volatile AdmobSdkInitializer instance;
    /**
     * Holds tasks in arrival order. Entries stay here until something polls them.
     */
    public final ConcurrentLinkedQueue pendingTasks;

    // ==================== 状态 ====================

    public boolean isInitialized;
    public InitCallback listener;
    /** Handed on by each InitTask (the context its initSdk call was given). */
    public WeakReference contextRef;
    public boolean sdkStarted;

    // ==================== 构造 ====================

    public AdmobSdkInitializer() {
        this.pendingTasks = new ConcurrentLinkedQueue();
        this.isInitialized = false;
        new AtomicBoolean(false);
        this.listener = null;
        this.contextRef = null;
        this.sdkStarted = false;
    }

    // ==================== 核心方法 ====================

    /** 初始化 Admob SDK */
    public final synchronized void initSdk(Context context, InitCallback callback) {

        // Synchronized, so each offer and its poll happen together.
        try {

            AdLog.i("Admob initSdk");

            // 添加初始化任务到队列
            InitTask task = new InitTask(this, callback, context);
            this.pendingTasks.offer(task);

            // Queued tasks are run here whether or not isInitialized is true.
            if (!this.pendingTasks.isEmpty()) {
                // The polled task is the oldest one in the queue. It may belong to an earlier
                // caller rather than the task just offered.
                Runnable nextTask = (Runnable) this.pendingTasks.poll();
                nextTask.run();
            }

        } catch (Exception e) {
            AdLog.ad("init admob sdk failed, msg = " + e.getMessage());
            AdLog.e(e.getMessage(), e);
            // The failure goes to this call's callback, even when the task that ran was queued by
            // another caller.
            callback.onFailed(-1, e.getMessage());
        }
    }
}
