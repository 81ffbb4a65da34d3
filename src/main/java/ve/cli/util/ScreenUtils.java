/*
 * Checks the layout direction of the default locale and converts dp to pixels. The other methods
 * are aliases that delegate, so all behaviour lives in isRtl and dp.
 */
package ve.cli.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class ScreenUtils {

    public static boolean isRtl() {
        // Reads the default Locale on every call, so the result follows a language change.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRtlLayout() {
        return isRtl();
    }

    public static int dp(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, cast to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dp(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp(context, dp);
    }
}
