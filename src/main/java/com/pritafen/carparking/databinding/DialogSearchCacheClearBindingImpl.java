/*
 * Binds the clear-cache dialog's two text buttons to MineViewModel2: tvCancel fires
 * clickShowMember and tvSure fires clickHideMember. Only the model is tracked, with bit 0x1, while
 * 0x2 marks a full invalidate. Nothing observable is registered, so the commands are picked up
 * only when a model is set or the binding is invalidated.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

/**
 * Cancel and confirm of the clear-cache dialog (MineViewModel2.memberVisible false / true).
 */
public class DialogSearchCacheClearBindingImpl extends DialogSearchCacheClearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id map, so mapBindings finds the root and both text views
        // by their layout tags and fills slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSearchCacheClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSearchCacheClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because executeBindings registers no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on both buttons were used only to map them into the array, so they are cleared
        // after mapping.
        this.tvCancel.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than merges; executeBindings rereads both commands whichever bit is
            // set.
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
        // This layout has no included bindings, so only this binding's flags decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is handled; any other id returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.MineViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.MineViewModel2 NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is nothing to mark.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.MineViewModel2 viewModel = mNetCineVarviewModel;
        // With no model, both commands are null and each adapter call receives null.
        command.BindingCommand cancel = viewModel != null ? viewModel.clickShowMember : null;
        command.BindingCommand sure = viewModel != null ? viewModel.clickHideMember : null;
        viewadapter.ViewBindingAdapters.onClickCommand(this.tvCancel, cancel, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.tvSure, sure, false);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
