/*
 * Detects the soft keyboard by comparing the window's visible frame with the root view's height on
 * each global layout pass, and tells registered listeners when it appears or disappears. The
 * constructor registers the observer with the view tree, so layout passes call onGlobalLayout from
 * then on. Only transitions are reported: the visible flag remembers the last state, and
 * setKeyboardVisible can overwrite it so the next pass compares against the new value.
 */
package ve.cli.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardVisibilityObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private final List<KeyboardListener> listeners = new LinkedList<>();
    private boolean keyboardVisible;
    private int keyboardHeight;

    public KeyboardVisibilityObserver(View activityRootView) {
        this(activityRootView, false);
    }

    public KeyboardVisibilityObserver(View activityRootView, boolean isVisible) {
        this.rootView = activityRootView;
        // The initial flag decides which transition the first layout pass can report; passing true
        // means a hide is the first thing that can be detected.
        this.keyboardVisible = isVisible;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Example: a root height of 2000 and a visible frame from 0 to 1200 give a difference of
        // 800, above 2000/5 = 400, so a hidden keyboard turns visible; a difference of exactly 400
        // matches neither branch and the state stays as it was.
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // 根视图高度
        int screenHeight = rootView.getRootView().getHeight();
        // 键盘的高度
        int heightDifference = screenHeight - (r.bottom - r.top);

        // 高度差超过根视图的 1/5 即认为键盘弹出
        if (!keyboardVisible && heightDifference > screenHeight / 5) {
            keyboardVisible = true;
            notifyKeyboardShown(heightDifference);
        } else if (keyboardVisible && heightDifference < screenHeight / 5) {
            keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }

    private void notifyKeyboardShown(int height) {
        // The height is stored before listeners run so they can read getKeyboardHeight; it is not
        // cleared on hide and keeps the last shown value.
        keyboardHeight = height;
        for (KeyboardListener listener : listeners) {
            // addListener does not filter nulls, so null entries can be in the list and are
            // skipped here.
            if (listener != null) {
                listener.onKeyboardShown(height);
            }
        }
    }

    private void notifyKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    public void addListener(KeyboardListener listener) {
        // Duplicates are kept, so the same listener added twice is called twice per event, and
        // removeListener drops one occurrence; adding or removing from inside a callback changes
        // the list during iteration and can throw ConcurrentModificationException.
        listeners.add(listener);
    }

    public void removeListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void setKeyboardVisible(boolean visible) {
        // Changes only the flag; no listener is told.
        keyboardVisible = visible;
    }

    private int getNavigationBarHeight() {
        Resources resources = rootView.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }
}
