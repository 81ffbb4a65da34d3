/*
 * Holds only its host; the bound layout supplies the title content.
 */
package ve.cli.home.items;

import androidx.annotation.NonNull;

import ve.mod.m12.base.BaseItem;

/** Title row above the guess-you-like cards. */
public class VodTitleViewModel extends BaseItem {
    public VodTitleViewModel(@NonNull ViewHost host) {
        super(host);
    }
}
