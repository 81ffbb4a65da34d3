/*
 * Static adapters that turn BindingCommand and Boolean values from layouts into view listeners,
 * visibility and link handling.
 */
package viewadapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import command.BindingCommand;

/** Click, long-click, visibility and link adapters the layouts' bindings call. */
public class ViewBindingAdapters {
    private static final long CLICK_INTERVAL = 1000L;

    /** isThrottleFirst: clicks within a second of the last handled one are dropped. */
    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        // A one-element array lets the listener lambda update the last handled time for this view.
        long[] last = {0L};
        view.setOnClickListener(v -> {
            // elapsedRealtime is unaffected by wall-clock changes.
            long now = android.os.SystemClock.elapsedRealtime();
            // The first click always passes because last is 0. Example with throttling: clicks at
            // 1000, 1500 and 2100 ms run, drop, and run, since 2100 - 1000 is not below the
            // interval.
            if (isThrottleFirst && last[0] != 0L && now - last[0] < CLICK_INTERVAL) {
                return;
            }
            last[0] = now;
            clickCommand.execute();
        });
    }

    public static void onLongClickCommand(View view, BindingCommand clickCommand) {
        // Returning true consumes the long press.
        view.setOnLongClickListener(clickCommand == null ? null : v -> {
            clickCommand.execute();
            return true;
        });
    }

    public static void isVisible(View view, Boolean visibility) {
        // Null is treated as false and gives GONE, not INVISIBLE.
        view.setVisibility(visibility != null && visibility ? View.VISIBLE : View.GONE);
    }

    public static void textMovement(TextView view, Boolean linked) {
        // False or null leaves the current movement method as it is.
        if (linked != null && linked) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
