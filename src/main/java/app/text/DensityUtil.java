/*
 * Rounds dp times density; for example, 16 dp at density 2.75 gives 44 pixels.
 */
package app.text;

public final class DensityUtil {

    /** dp to pixels at the screen's density. */
    public static int dp2px(int dp) {
        return Math.round(dp * AppContext2.getContext().getResources().getDisplayMetrics().density);
    }
}
