/*
 * Keeps a list screen in step with an ExtensionRecordViewModel. A RecyclerView is filled from the
 * model's records list and recordBinding. One text view and one row are shown or hidden by the
 * model's showEmpty and hasError Boolean fields, a button runs retryCommand, and an included
 * actionbar_back toolbar gets toolbarViewModel. The setter and onFieldChange only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and clears
 * those bits, re-reads just the values whose bits are set, moves its listeners to the current
 * observables, updates the views, and runs the toolbar binding last. Bit 0x20 marks a full
 * refresh, which the constructor requests through invalidateAll.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.ExtensionRecordViewModel;
import ve.cli.viewmodel.ExtensionRecordViewModel2;
import ve.cli.tc.base.EditableViewModel;

public class ActivityExtensionRecordBindingImpl extends ActivityExtensionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the slot count passed to mapBindings, with the toolbar included at slot 5
        // under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"actionbar_back"},
            new int[] {5},
            new int[] {com.pritafen.carparking.R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is tv_empty, found by id and exposed as tvEmpty. It is not the same view as
        // mboundView2, whose visibility is bound below.
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_empty, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public ActivityExtensionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExtensionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 covers observable slots 0 to 3: hasError, showEmpty, the records list and
        // the toolbar.
        super(bindingComponent, root, 4
            , (ActionbarBackBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so that the first pass also installs the layout manager, which only a full
        // refresh does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x37, 0x31, 0x32, 0x34, 0x30, 0x20) contains
                // 0x20, so every branch runs.
                mDirtyFlags = 0x20L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the NetCineVarviewModel binding variable
        if (4 == variableId) {
            setNetCineVarviewModel((ExtensionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ExtensionRecordViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x10 triggers every read except the layout manager step, which is keyed on 0x20
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8 in order. An unknown slot returns false, so
     * the base class does not rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<ExtensionRecordViewModel2>) object, fieldId);
            case 3 :
                return onChangeActionbar((ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<ExtensionRecordViewModel2> ViewModelObservableList, int fieldId) {
        // Only a change with fieldId 0 marks the list dirty, and any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives during this
            // pass start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelReloadCommand = null;
        java.lang.Boolean viewModelLoadNoNetGet = null;
        androidx.databinding.ObservableArrayList<ExtensionRecordViewModel2> viewModelObservableList = null;
        EditableViewModel viewModelToolbarViewModel = null;
        ItemBinding viewModelItemBinding = null;
        ExtensionRecordViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadNoNet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;

        // 0x37 leaves out 0x8 (actionbar), so a change reported only by the toolbar causes no view
        // model reads here.
        if ((dirtyFlags & 0x37L) != 0) {


                // The value read is the model's hasError field, kept in the local named
                // viewModelLoadNoNet.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadNoNet
                            viewModelLoadNoNet = viewModel.hasError;
                        }
                        updateRegistration(0, viewModelLoadNoNet);


                        if (viewModelLoadNoNet != null) {
                            // read viewModel.loadNoNet.get()
                            viewModelLoadNoNetGet = viewModelLoadNoNet.get();
                        }
                }
                // records and recordBinding are read together, but only the list gets a listener.
                // A new recordBinding object is picked up only when the model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.records;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.recordBinding;
                        }
                        // Listens for changes to the records list on slot 2, so a list change sets
                        // 0x4 and re-runs the adapter step below.
                        updateRegistration(2, viewModelObservableList);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadEmpty
                            viewModelLoadEmpty = viewModel.showEmpty;
                        }
                        updateRegistration(1, viewModelLoadEmpty);


                        if (viewModelLoadEmpty != null) {
                            // read viewModel.loadEmpty.get()
                            viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                        }
                }
                // retryCommand and toolbarViewModel have no listeners, so they are re-read only on
                // 0x10 or 0x20.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reloadCommand
                            viewModelReloadCommand = viewModel.retryCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelReloadCommand, false);
        }
        // Example: setNetCineVarviewModel sets 0x10, and 0x10 & 0x20 is 0, so the existing linear
        // layout manager is kept. Only the constructor's pass or a later invalidateAll installs
        // it.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs when the list changes (0x4), the model is replaced (0x10) or everything is
            // refreshed (0x20). The four trailing arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList,  null,  null,  null,  null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The visibility of mboundView2 follows showEmpty, and mboundView3 below follows
            // hasError.
            ViewBindingAdapters.isVisible(this.mboundView2, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView3, viewModelLoadNoNetGet);
        }
        // Runs the toolbar binding after its view model was set above, so both update in the same
        // pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadNoNet
        flag 1 (0x2L): viewModel.loadEmpty
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): actionbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings (invalidateAll)
    flag mapping end*/
}
