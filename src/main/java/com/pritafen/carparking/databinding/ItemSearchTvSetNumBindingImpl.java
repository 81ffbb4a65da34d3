/*
 * Binds a VideoSetItemViewModel to a layout whose root is a single TextView, and attaches the view
 * model's clickItem command to it. Setting the view model sets bit 0x1 and requests a rebind, and
 * invalidateAll uses 0x2. executeBindings reads and clears these bits and applies the click
 * binding when either one is set. No observable fields are watched, so no view content other than
 * the click command is bound here.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.VideoSetItemViewModel;

public class ItemSearchTvSetNumBindingImpl extends ItemSearchTvSetNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view has an id without a binding, so no id-to-slot map is needed, and mapBindings
        // fills one slot, the root.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView0;
    // 0x1: viewModel, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemSearchTvSetNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSearchTvSetNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change tracking.
        super(bindingComponent, root, 0);

        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2, which the 0x3 mask in executeBindings still picks
            // up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 4. Other ids return false.
        if (4 == variableId) {
            setNetCineVarviewModel((VideoSetItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable VideoSetItemViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand netCineVarviewModelOnItemClickCommand = null;
        VideoSetItemViewModel netCineVarviewModel = mNetCineVarviewModel;

        // Either bit makes the command be read again. With a null view model the command stays
        // null, and null is passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (netCineVarviewModel != null) {
                // read viewModel.onItemClickCommand
                netCineVarviewModelOnItemClickCommand = netCineVarviewModel.clickItem;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, netCineVarviewModelOnItemClickCommand, false);
        }
    }
}
