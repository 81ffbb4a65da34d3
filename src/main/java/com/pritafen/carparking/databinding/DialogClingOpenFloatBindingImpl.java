/*
 * Wires two text views of a dialog layout to the cancel and confirm commands of a
 * VideoPlayDetailViewModel. setNetCineVarviewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock. If either bit is set, it attaches castCancelCommand to mboundView1 and
 * castConfirmCommand to mboundView2. No observable fields are registered, so nothing else triggers
 * a rebind.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class DialogClingOpenFloatBindingImpl extends DialogClingOpenFloatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_message and ll take slots 3 and 4, after the root at 0 and the two command views at 1
        // and 2, which is why 5 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogClingOpenFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogClingOpenFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no ObservableField or list is watched, which is why the
        // switch in onFieldChange is empty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test, so a full invalidate re-reads both
                // commands from whatever model is current.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same variable id 4 is used in notifyPropertyChanged; other ids change nothing and
        // return false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.VideoPlayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.VideoPlayDetailViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.VideoPlayDetailViewModel viewModel = mNetCineVarviewModel;
        BindingCommand viewModelCastConfirmCommand = null;
        BindingCommand viewModelCastCancelCommand = null;

        // Commands are read only when the view model is replaced or everything is invalidated.
        // Reassigning castCancelCommand or castConfirmCommand afterwards leaves the old click handlers in place.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both commands stay null and are passed as null to onClickCommand.
            if (viewModel != null) {
                // read viewModel.castConfirmCommand
                viewModelCastConfirmCommand = viewModel.castConfirmCommand;
                // read viewModel.castCancelCommand
                viewModelCastCancelCommand = viewModel.castCancelCommand;
            }
        }
        // Same mask as the read step above, so reading and applying always happen together; either
        // bit rebinds both views.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelCastCancelCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelCastConfirmCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
