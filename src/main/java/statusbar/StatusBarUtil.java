/*
 * Styles an activity's status and navigation bars: it picks window flags and system UI flags
 * according to which bars are transparent, then sets both bar colors. setBarColors is the shortcut
 * for opaque bars. Any exception is caught and printed, so a failure leaves the window partly
 * styled instead of crashing.
 */
package statusbar;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class StatusBarUtil {

    public static void setBarColors(AppCompatActivity activity, int activityContentsColor,
                                    int navigationBarColor, boolean lightIcons) {
        applyBarStyle(activity, false, false, activityContentsColor, navigationBarColor, lightIcons);
    }

    public static void applyBarStyle(AppCompatActivity activity, boolean statusBarTransparent,
                                     boolean navigationBarTransparent, int statusBarColor,
                                     int navigationBarColor, boolean overrideLight) {
        try {
            Window window = activity.getWindow();
            if (statusBarTransparent && navigationBarTransparent) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                AdErrorHandler.setSystemUiFlags(activity, true, true, statusBarColor == Color.TRANSPARENT, overrideLight);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!statusBarTransparent && !navigationBarTransparent) {
                // requestFeature must run before the content view is set; if called later, Android
                // throws, and the catch below skips the color calls.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                AdErrorHandler.setSystemUiFlags(activity, false, false, statusBarColor == Color.TRANSPARENT, overrideLight);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                // With only the status bar transparent, nothing is applied, not even the colors.
                if (statusBarTransparent) {
                    return;
                }

                // Feature 1 is the same no-title feature requested in the opaque branch.
                window.requestFeature(1);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                AdErrorHandler.setSystemUiFlags(activity, false, true, statusBarColor == Color.TRANSPARENT, overrideLight);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            // Colors are set after the flags in every branch that does not return early.
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
