/*
 * Shows short toasts on the main thread whoever calls: calls already on it run at once, and others
 * are posted through a static main-looper Handler. Every public entry point funnels into one
 * private method, which can also centre the toast.
 */
package app.text;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/** Short toasts from any thread. */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String message) {
        show(message, false);
    }

    public static void show(String message) {
        showShort(message);
    }

    public static void show(int resId) {
        // The string resource is resolved on the calling thread, before any hop to the main
        // thread.
        showShort(AppContext2.getContext().getString(resId));
    }

    public static void showToast(String message) {
        showShort(message);
    }

    public static void showShortCenter(String message) {
        show(message, true);
    }

    private static void show(String message, boolean center) {
        Runnable r = () -> {
            Toast toast = Toast.makeText(AppContext2.getContext(), message, Toast.LENGTH_SHORT);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
