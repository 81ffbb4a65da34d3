/*
 * Supplies the coroutine library's Main dispatcher, which posts work to a Handler on the Android
 * main looper. The library calls createDispatcher on the chosen factory and includes hintOnError
 * in its error message if that fails.
 */
package app.dispatch;

import android.os.Looper;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Factory that creates the main dispatcher on top of the Android main looper.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AndroidMainDispatcherFactory implements MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        // Half of Integer.MAX_VALUE ranks this factory above any loaded factory that reports a
        // lower priority.
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List allFactories) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        // The true flag asks for an async Handler. No name is given to the dispatcher.
        return new HandlerContext(HandlerDispatcherKt.asHandler(mainLooper, true), null);
    }

    @Override
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}
