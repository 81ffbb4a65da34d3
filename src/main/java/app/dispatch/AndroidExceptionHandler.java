/*
 * Hands uncaught coroutine exceptions to the handler returned by the static
 * Thread.getUncaughtExceptionPreHandler, found by reflection, but only on API levels 26 and 27.
 * findPreHandler resolves that method once and caches it in _preHandler, and handleException
 * invokes it on every call. On other API levels, or when the method or its handler is unavailable,
 * the exception goes nowhere from here.
 */
package app.dispatch;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler for coroutines.
 * On API 26 and 27 it forwards uncaught exceptions to the thread's uncaught exception pre-handler.
 */
public final class AndroidExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AndroidExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context lookup
        // by that key find this element.
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Starts as this, which marks "not looked up yet". After the first lookup it holds the Method
     * or null, and volatile makes that result visible to other threads.
     */
    private volatile Object _preHandler = this;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        int sdk = Build.VERSION.SDK_INT;
        if (Build.VERSION_CODES.O <= sdk && sdk < Build.VERSION_CODES.P) {
            Method preHandler = findPreHandler();

            Object handler;

            if (preHandler != null) {
                try {
                    // The method is static, so the receiver is null. A failing call leaves the
                    // handler null.
                    handler = preHandler.invoke(null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    handler = null;
                }

            } else {
                handler = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = handler instanceof Thread.UncaughtExceptionHandler ? ((Thread.UncaughtExceptionHandler) handler) : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    /**
     * Looks up Thread.getUncaughtExceptionPreHandler once and caches the result (null if unavailable).
     */
    public final Method findPreHandler() {
        Object ph = _preHandler;
        // Concurrent first calls may each run the lookup, and they write the same result.
        if (ph != this) return (Method) ph;

        Method result = null;
        try {
            Method _result = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (Modifier.isPublic(_result.getModifiers()) && Modifier.isStatic(_result.getModifiers())) {
                result = _result;
            }
        } catch (Throwable ignored) {

        }

        _preHandler = result;
        return result;
    }

}
