/*
 * Converts dp to pixels and reads the screen size; height comes from system resources, so it needs
 * no context.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;

/** Screen size and dp conversion. */
public class DisplayUtils {

    public static int dp2px(float dp, Context context) {
        // Adding 0.5 and then truncating rounds the result; for example, 5 dp at 1.75 is 8.75,
        // plus 0.5 is 9.25, giving 9.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
