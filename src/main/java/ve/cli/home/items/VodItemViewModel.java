/*
 * Carries nothing but its host, so the layout it is bound to supplies all the content.
 */
package ve.cli.home.items;

import androidx.annotation.NonNull;

import ve.mod.m12.base.BaseItem;

/** A single guess-you-like card taking one column of the home grid. */
public class VodItemViewModel extends BaseItem {
    public VodItemViewModel(@NonNull ViewHost host) {
        super(host);
    }
}
