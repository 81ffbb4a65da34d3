/*
 * Switches an activity's window between edge-to-edge drawing and its previous look, depending on
 * whether any visible fragment is one of a fixed set of page types. On the first switch into
 * immersive mode it snapshots the content view's padding and fitsSystemWindows and the window's
 * flags, status bar colour, system UI visibility, cutout mode and contrast setting into a
 * SavedWindowState stored per activity. Leaving immersive mode restores that snapshot and drops
 * it. Callers in HomeFragment2 and HiddenHeaderFragment post update to the decor view, so it runs
 * on a later turn of the main thread.
 */
package ve.cli.content.home;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import java.util.WeakHashMap;

import kf.ImmersiveHome;

public abstract class EdgeToEdgeUtil {
    /**
     * Keyed weakly by activity, so an entry goes away once its activity is garbage collected. A
     * present key means the window is currently immersive and holds the values to restore.
     */
    public static final WeakHashMap<FragmentActivity, SavedWindowState> savedStates = new WeakHashMap<>();

    public static void update(FragmentActivity activity) {
        // A finishing activity is left alone; any saved state it has is released only through the
        // weak map.
        if (activity == null || activity.isFinishing()) return;
        boolean immersive = false;
        // One added, non-hidden fragment of a listed type is enough to make the whole window
        // immersive. Hidden fragments, such as background tabs, do not count.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // 在这里添加所有的页面功能性全面屏
            if (fragment.isAdded() && !fragment.isHidden() && (fragment instanceof HomeFragment
                    || fragment instanceof VideoFeedFragment || fragment instanceof MyListPage
                    || fragment instanceof RewardPage || fragment instanceof ImmersiveHome)) {
                immersive = true;
                break;
            }
        }

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the activity's inflated layout. With no
        // layout yet there is nothing to pad, so the call returns without touching the window.
        if (contentView == null || contentView.getChildCount() == 0) return;
        View content = contentView.getChildAt(0);
        Window window = activity.getWindow();
        if (immersive) {
            // Only the first immersive pass takes a snapshot. A later snapshot would record the
            // edge-to-edge values and make the original look impossible to restore.
            if (!savedStates.containsKey(activity)) {
                savedStates.put(activity, new SavedWindowState(window, content));
            }
            // Removing fitsSystemWindows and padding lets the layout extend under the status bar.
            // Pages then inset themselves, as HomeFragment2 does with its insets listener.
            content.setFitsSystemWindows(false);
            content.setPadding(0, 0, 0, 0);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Read-modify-write keeps unrelated visibility flags. LAYOUT_STABLE and
            // LAYOUT_FULLSCREEN place content behind the status bar, and clearing LIGHT_STATUS_BAR
            // gives light icons over the transparent bar.
            int uiVisibility = window.getDecorView().getSystemUiVisibility();
            uiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(uiVisibility);
            // Cutout mode exists only from API 28; SHORT_EDGES lets content fill the cutout area
            // along the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            }
            // From API 29 the system may draw a scrim behind a transparent status bar; turning
            // contrast enforcement off keeps the bar fully transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.setStatusBarContrastEnforced(false);
            }
        } else {
            // remove both reads and forgets the snapshot. A second non-immersive call therefore
            // finds null and leaves the window unchanged.
            SavedWindowState state = savedStates.remove(activity);
            if (state == null) return;
            content.setFitsSystemWindows(state.fitsSystemWindows);
            content.setPadding(state.paddingLeft, state.paddingTop, state.paddingRight, state.paddingBottom);
            // The mask limits the restore to the two flags changed above, and other window flags
            // keep their current values. For example, if FLAG_TRANSLUCENT_STATUS was set at
            // snapshot time it comes back on, while FLAG_KEEP_SCREEN_ON is untouched.
            window.setFlags(state.windowFlags, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(state.statusBarColor);
            window.getDecorView().setSystemUiVisibility(state.systemUiVisibility);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = state.cutoutMode;
                window.setAttributes(attributes);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.setStatusBarContrastEnforced(state.contrastEnforced);
            }
        }
        // Asks for window insets to be dispatched again, so fitsSystemWindows handling and insets
        // listeners recompute under the new flags.
        content.requestApplyInsets();
    }

    /**
     * Snapshot read from the window and content view in the constructor; update reads its final
     * fields only when leaving immersive mode.
     */
    public static final class SavedWindowState {
        public final boolean fitsSystemWindows;
        public final int paddingLeft;
        public final int paddingTop;
        public final int paddingRight;
        public final int paddingBottom;
        public final int statusBarColor;
        public final int systemUiVisibility;
        public final int windowFlags;
        public final int cutoutMode;
        public final boolean contrastEnforced;

        public SavedWindowState(Window window, View content) {
            fitsSystemWindows = content.getFitsSystemWindows();
            paddingLeft = content.getPaddingLeft();
            paddingTop = content.getPaddingTop();
            paddingRight = content.getPaddingRight();
            paddingBottom = content.getPaddingBottom();
            statusBarColor = window.getStatusBarColor();
            systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            windowFlags = window.getAttributes().flags;
            // Below API 28 or API 29 these fall back to 0 and false. update applies them only at
            // those same API levels, so the defaults are never written back.
            cutoutMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? window.getAttributes().layoutInDisplayCutoutMode : 0;
            contrastEnforced = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && window.isStatusBarContrastEnforced();
        }
    }
}
