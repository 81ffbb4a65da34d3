/*
 * Wraps RxJava timers whose ticks reach a callback on the Android main thread, storing the latest
 * subscription so cancel can stop it. Both start methods write the same field, so cancel before
 * starting again: a timer whose subscription was replaced keeps running and cancel can no longer
 * reach it.
 */
package ve.cli.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TickScheduler {
    private Disposable subscription;

    /**
     * 启动间隔定时器
     */
    public void startInterval(long intervalMillis, TickCallback callback) {
        // Emits 0, 1, 2 and so on, the first tick after one full interval: 1000 gives ticks at
        // about 1 s, 2 s, 3 s, and the stream runs until cancel.
        Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // UI 线程回调
                .subscribe(new Observer<Long>() {
                    
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before any tick arrives, so cancel works even before the first
                        // emission.
                        subscription = d;
                    }

                    @Override
                    public void onNext(Long tick) {
                        if (callback != null) {
                            callback.onTick(tick);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 启动延迟定时器（倒计时结束后回调一次）
     */
    public void startTimer(long delayMillis, TickCallback callback) {
        // Emits the single value 0 after the delay and then completes.
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Identifies this subscription so completion or error cancels only when no
                    // later start has replaced the shared field; otherwise it would dispose the
                    // newer timer.
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        subscription = d;
                    }

                    @Override
                    public void onNext(Long tick) {
                        if (callback != null) {
                            callback.onTick(tick);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (subscription == own) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (subscription == own) {
                            cancel(); // 任务完成自动取消
                        }
                    }
                });
    }

    /**
     * 取消定时器
     */
    public void cancel() {
        // Calling this before any start or a second time does nothing because of the null and
        // disposed checks.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public interface TickCallback {
        void onTick(long tick);
    }
}
