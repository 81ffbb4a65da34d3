// Shared helper of the ad SDK stand-ins: posting to the main looper and a plain labelled ad view.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    /** A frame with a grey label (click) and, when closeText is given, a close text (close). */
    public static FrameLayout view(Context context, String label, String closeText, Runnable onClick, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText("Ad stand-in: " + label);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.LTGRAY);
        if (onClick != null) {
            text.setOnClickListener(v -> onClick.run());
        }
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (closeText != null) {
            TextView close = new TextView(context);
            close.setText(closeText);
            close.setPadding(24, 12, 24, 12);
            if (onClose != null) {
                close.setOnClickListener(v -> onClose.run());
            }
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return root;
    }

    public static boolean detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
            return true;
        }
        return false;
    }

    /** Runs shown once, when the view first reaches a window (the impression). */
    public static void onFirstAttach(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
