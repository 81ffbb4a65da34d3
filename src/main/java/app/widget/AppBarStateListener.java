/*
 * Turns AppBarLayout offset updates into three states and calls onStateChanged only when the state
 * changes. An offset of 0 is EXPANDED, an absolute offset reaching the total scroll range is
 * COLLAPSED, and anything between is IDLE.
 */
package app.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so if the first offset falls in the middle range, no callback fires.
     */
    private State state = State.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE;

        public static State[] all() {
            return new State[]{EXPANDED, COLLAPSED, IDLE};
        }
    }
}
