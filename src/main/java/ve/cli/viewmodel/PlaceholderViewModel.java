/*
 * A row view model with no state or behaviour of its own, attached to a SearchViewModel2 parent.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;

import ve.mod.m12.base.BaseCollectionViewModel;

public class PlaceholderViewModel extends BaseCollectionViewModel {

    public PlaceholderViewModel(@NonNull SearchViewModel2 searchViewModel) {
        super(searchViewModel);
    }
}
