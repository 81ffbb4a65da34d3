/*
 * Switches the status bar between dark and light icons and applies full-screen or transparent bar
 * styles. setLightStatusBar tries vendor hooks first, MIUI extra flags and then Meizu layout
 * flags, both through reflection. It falls back to the standard light-status-bar visibility flags
 * and returns a code from 1 to 4 naming the path that worked. setStatusBarMode and
 * restoreStatusBar take the same code to reapply or undo that style, and any other value makes
 * them do nothing.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

  public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
    boolean result = false;
    if (window != null) {
      try {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both fields are looked up by reflection. Where either is absent, an exception lands in
        // the catch and the method returns false.
        Field darkFlag =
            WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
        darkFlag.setAccessible(true);
        meizuFlags.setAccessible(true);
        // The bit is a static constant, so the receiver is null, while meizuFlags is read from
        // this window's own layout params.
        int bit = darkFlag.getInt(null);
        int value = meizuFlags.getInt(lp);
        if (dark) {
          value |= bit;
        } else {
          value &= ~bit;
        }
        meizuFlags.setInt(lp, value);
        // The params must be written back for the changed bit to take effect on the window.
        window.setAttributes(lp);
        result = true;
      } catch (Exception e) {
      }
    }
    return result;
  }

  public static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
    boolean result = false;
    if (window != null) {
      Class<?> clazz = window.getClass();
      try {
        int darkModeFlag = 0;
        // Any missing class, field or setExtraFlags method returns false before the standard flags
        // below are touched.
        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        darkModeFlag = field.getInt(layoutParams);
        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
        if (dark) {
          // setExtraFlags takes a value and a mask. Passing the flag as both sets it, while 0 with
          // the flag as mask clears only that bit.
          extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
        } else {
          extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
        }
        result = true;
      } catch (Exception e) {
        return result;
      }

      try {
        if (dark) {
          // After the MIUI call succeeds, the standard light-status-bar flags are applied as well.
          // A failure here still leaves the result true.
          window
              .getDecorView()
              .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//状态栏透明且黑色字体
        } else {
          window.getDecorView().setSystemUiVisibility(0);//清除黑色字体
        }
        result = true;
      } catch (Exception e) {

      }
    }
    return result;
  }

  public static void restoreStatusBar(Activity activity, int type) {
    if (type == 1) {
      setMiuiStatusBarDarkMode(activity.getWindow(), false);
    } else if (type == 2) {
      setMeizuStatusBarDarkIcon(activity.getWindow(), false);
    } else if (type == 3 || type == 4) {
      activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }
  }

  public static int setLightStatusBar(Dialog dialog) {
    int result = 0;
    int SDK_INT = android.os.Build.VERSION.SDK_INT;

    boolean enabled = setMiuiStatusBarDarkMode(dialog.getWindow(), true);
    if (enabled) {
      return 1;
    }

    enabled = setMeizuStatusBarDarkIcon(dialog.getWindow(), true);
    if (enabled) {
      return 2;
    }

    // Below O the result is 3. From O on it is 4, and dark navigation-bar icons are requested too.
    if (SDK_INT < Build.VERSION_CODES.O) {
      dialog.getWindow()
          .getDecorView()
          .setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      // Clearing FLAG_TRANSLUCENT_STATUS lets the status bar show its own colour instead of the
      // translucent overlay.
      dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      return 3;
    } else if (SDK_INT >= Build.VERSION_CODES.O) {
      dialog.getWindow()
          .getDecorView()
          .setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      return 4;
    }

    return result;
  }

  public static int setLightStatusBar(Activity activity) {
    int result = 0;
    int SDK_INT = android.os.Build.VERSION.SDK_INT;

    // Same order and codes as the Dialog overload, applied to the activity's window.
    boolean enabled = setMiuiStatusBarDarkMode(activity.getWindow(), true);
    if (enabled) {
      return 1;
    }

    enabled = setMeizuStatusBarDarkIcon(activity.getWindow(), true);
    if (enabled) {
      return 2;
    }

    if (SDK_INT < Build.VERSION_CODES.O) {
      activity
          .getWindow()
          .getDecorView()
          .setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      return 3;
    } else if (SDK_INT >= Build.VERSION_CODES.O) {
      activity
          .getWindow()
          .getDecorView()
          .setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      return 4;
    }

    return result;
  }

  public static void setStatusBarMode(Activity activity, int type) {
    if (type == 1) {
      setMiuiStatusBarDarkMode(activity.getWindow(), true);
    } else if (type == 2) {
      setMeizuStatusBarDarkIcon(activity.getWindow(), true);
    } else if (type == 3) {
      activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    } else if (type == 4) {
      activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
  }

  public static void setFullscreenFlags(View view) {
    // Lays content out behind both system bars and hides the navigation bar. IMMERSIVE_STICKY lets
    // a swipe reveal it for a moment without clearing these flags.
    view.setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

  public static void setDarkStatusBarFlags(View view) {
    // Differs from setFullscreenFlags only by SYSTEM_UI_FLAG_FULLSCREEN, which also hides the
    // status bar.
    view.setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static void setTransparentStatusBar(Activity activity) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window
        .getDecorView()
        .setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent status bar colour to be
    // drawn. LAYOUT_FULLSCREEN lets content extend beneath the bar.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
  }

  /** Status bar in the given colour resource; light icons first when light is set. */
  public static void setStatusBar(Activity activity, boolean light, int colorRes) {
    if (light) {
      setLightStatusBar(activity);
    }
    // getColor with a null theme resolves the resource without theme attributes.
    activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes, null));
  }
}
