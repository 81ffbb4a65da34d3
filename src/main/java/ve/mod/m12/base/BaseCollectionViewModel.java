/*
 * Keeps the owning view model in three fields, viewModel, parent and host. All three point to the
 * same reference, so subclasses may use any of them.
 */
package ve.mod.m12.base;

import androidx.annotation.NonNull;

/** A list item's view model; keeps the view model (screen or parent item) that owns the list. */
public class BaseCollectionViewModel<VM> {
    protected VM viewModel;
    protected VM parent;
    protected VM host;

    public BaseCollectionViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
        this.parent = viewModel;
        this.host = viewModel;
    }
}
