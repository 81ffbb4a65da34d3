/*
 * State shared by a completion callback and its timeout task, with a Handler bound to the main
 * looper.
 */
package ads.util;

import android.os.Handler;
import android.os.Looper;

public final class AdStateHolder {
    public final CompletionCallback listener;
    public final Handler mainHandler;
    public int state;
    /**
     * This field initializer runs before the constructor body, so TimeoutTask receives this holder
     * while state, listener and mainHandler are still unset.
     */
    public final TimeoutTask timeoutTask = new TimeoutTask(this);

    public AdStateHolder(int state, CompletionCallback listener) {
        this.state = state;
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
