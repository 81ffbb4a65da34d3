/*
 * Tracks how long the app spends in the foreground and in the background by listening to process
 * lifecycle start and stop events, and keeps the durations in shared static fields. init first
 * checks by reflection whether the androidx lifecycle library can be used, then registers one
 * observer on the main thread. ON_STOP closes a foreground span and opens a background span, and
 * ON_START does the reverse.
 */
package com.kwai.network.core;

import android.os.Looper;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Method;

public class AppUsageTracker {
    public static long foregroundStart;
    public static long backgroundStart;
    public static long totalForeground;
    public static long totalBackground;
    public static long lastForeground;
    public static long lastBackground;
    public static boolean initialized;
    public static boolean lifecycleAvailable;

    /**
     * While the library is unavailable, initialized stays false, so each later call probes again.
     */
    public static void init() {
        if (!initialized) {
            boolean available = false;
            try {
                ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
                Class<?> ownerClass = ProcessLifecycleOwner.class;
                // Calling ProcessLifecycleOwner.get by reflection turns a missing or broken
                // library into a caught exception instead of a crash.
                Method m = ownerClass.getDeclaredMethod("get");
                m.invoke(null);
                available = true;
            } catch (Exception e) {
                AdLog.error("AppUsageTracker", "ProcessLifecycleOwner not found", e);
            }
            lifecycleAvailable = available;
            AdLog.info("AppUsageTracker", LogText.of("androidx.lifecycle 库是否存在: ").append(lifecycleAvailable).toString());
        }

        if (lifecycleAvailable && !initialized) {
            try {
                LifecycleEventObserver observer = (source, event) -> {
                    switch (event) {
                        case ON_START:
                            foregroundStart = System.currentTimeMillis();
                            // backgroundStart is zero until the first ON_STOP, so the very first
                            // start adds no background time.
                            if (backgroundStart > 0) {
                                lastBackground = foregroundStart - backgroundStart;
                                totalBackground += lastBackground;
                                AdLog.info("AppUsageTracker", LogText.of("后台停留 ").append(lastBackground)
                                        .append("ms, 累计前台 ").append(totalForeground).append("ms, 累计后台 ")
                                        .append(totalBackground).append("ms").toString());
                            }
                            break;
                        case ON_STOP:
                            long now = System.currentTimeMillis();
                            // Example: foregroundStart 4000 and a stop at 10000 give
                            // lastForeground 6000 and backgroundStart 10000; a start at 13000 then
                            // gives lastBackground 3000.
                            lastForeground = now - foregroundStart;
                            totalForeground += lastForeground;
                            backgroundStart = now;
                            AdLog.info("AppUsageTracker", LogText.of("前台停留 ").append(lastForeground)
                                    .append("ms, 累计前台 ").append(totalForeground).append("ms, 累计后台 ")
                                    .append(totalBackground).append("ms").toString());
                            break;
                    }
                };

                // the observer has to be registered on the main thread
                Runnable task = () -> ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    task.run();
                } else {
                    MainThread.handler.post(task);
                }
                // initialized is set once the registration has run or been posted, so a later init
                // call does not add a second observer.
                initialized = true;

                // If no ON_START has set the start time yet, the current time is used as the
                // foreground start so the first ON_STOP still measures a span.
                if (foregroundStart == 0) {
                    foregroundStart = System.currentTimeMillis();
                    AdLog.info("AppUsageTracker", "该app不是在启动时初始化我们的SDK，手动初始化进入前台时间");
                }
            } catch (Exception e) {
                AdLog.error("AppUsageTracker", "init error", e);
            }
        }
    }
}
