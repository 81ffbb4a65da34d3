/*
 * Builds one set of system-UI visibility flags from four switches and applies it to the activity's
 * decor view, replacing whatever flags were set before.
 */
package statusbar;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** System-UI flags for StatusBarUtil: content under the bars it makes transparent, dark icons unless light ones are asked for. */
public final class AdErrorHandler {

    public static void setSystemUiFlags(AppCompatActivity activity, boolean underStatusBar, boolean underNavigationBar,
                                        boolean transparentStatusBar, boolean lightIcons) {
        // LAYOUT_STABLE keeps the content insets the same while the bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (underStatusBar || transparentStatusBar) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (underNavigationBar) flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!lightIcons) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
