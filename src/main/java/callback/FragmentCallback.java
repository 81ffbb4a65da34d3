/*
 * Declares the two calls a host makes on each tab: re-selection and fragment lookup.
 */
package callback;

import ve.mod.m12.base.BaseFragment;

/** A tab page: reacts to its menu item being tapped again and hands out its fragment. */
public interface FragmentCallback {
    void onMenuItemClick();

    BaseFragment getFragment();
}
