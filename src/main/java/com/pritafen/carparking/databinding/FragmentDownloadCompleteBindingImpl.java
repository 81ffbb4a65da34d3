/*
 * Keeps a download-complete screen's views in step with a VideoSelection view model. It fills a
 * RecyclerView from completeList, sets text from buttonSelect, alreadyUsed and available, sets
 * visibility from emptyData and isSelectMode, and attaches click commands to two text views. Each
 * change is recorded as a bit in mDirtyFlags: setNetCineVarviewModel sets 0x40, observable
 * listeners set 0x1 to 0x20 through onFieldChange, and invalidateAll sets 0x80. A later
 * executeBindings takes and clears those bits under the instance lock. It then re-reads only the
 * view-model members whose mask overlaps them, re-registers listeners on the observables it found,
 * and pushes the values into the views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import command.BindingCommand;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

public class FragmentDownloadCompleteBindingImpl extends FragmentDownloadCompleteBinding {

    /**
     * Both stay null, so mapBindings has no included layouts to expand and no id-to-index table;
     * the bindings array holds only the views the layout marks for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Collects the layout's bound views into an array of 8 slots (indices 0 to 7) and hands it to
     * the private constructor; the count must cover the highest index read there.
     */
    public FragmentDownloadCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, local field ids 0 to 5, that updateRegistration
        // and onFieldChange use; indices 3 and 4 go to the base class and the rest are kept here.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view is stored and its tag cleared, so the marker the layout used to flag it for
        // binding no longer sits on the live view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAlreadyUsed.setTag(null);
        this.tvAvailable.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and so also replaces the all-ones start value. 0x80
                // alone is enough because every mask in executeBindings includes 0x80, so all
                // members are re-read and the layout manager, which is guarded by 0x80 only, is
                // set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock is the same one the
            // setter and field handlers hold when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 belongs to this layout; for any other id nothing changes and false
        // tells the caller the variable was not taken. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 4 is the binding id of the view model variable
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.VideoSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.VideoSelection ViewModel) {
        // Null is accepted; the next pass then sends nulls, and false for the select-mode flag, to
        // the views and drops the listeners on the old view model's observables.
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the layout-manager one. For example, 0x40 & 0xc2
            // re-runs setAdapter, while 0x40 & 0x80 is 0, so the existing layout manager is kept.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that property 4 changed, then only schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 buttonSelect,
        // 1 completeList, 2 alreadyUsed, 3 isSelectMode, 4 emptyData, 5 available. The cast must
        // match the type registered in that slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompleteList((androidx.databinding.ObservableArrayList<ve.cli.viewmodel.DownloadGroupViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelAlreadyUsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAvailable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change an ObservableField reports from set(). That case marks
     * bit 0x1 and returns true so a rebind is requested; any other field id returns false and
     * leaves the views alone.
     */
    private boolean onChangeViewModelButtonSelect(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported for the list with field id 0 sets bit 0x2, which makes executeBindings run
     * setAdapter again with the list and its item binding.
     */
    private boolean onChangeViewModelCompleteList(androidx.databinding.ObservableArrayList<ve.cli.viewmodel.DownloadGroupViewModel> ViewModelCompleteList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads alreadyUsed and resets only the tvAlreadyUsed text.
     */
    private boolean onChangeViewModelAlreadyUsed(androidx.databinding.ObservableField<java.lang.String> ViewModelAlreadyUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads isSelectMode and updates only mboundView5's visibility.
     */
    private boolean onChangeViewModelIsSelectMode(androidx.databinding.ObservableBoolean ViewModelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads emptyData and updates only mboundView2's visibility.
     */
    private boolean onChangeViewModelEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads available and resets only the tvAvailable text.
     */
    private boolean onChangeViewModelAvailable(androidx.databinding.ObservableField<java.lang.String> ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change that arrives while views are
        // being updated sets a new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when viewModel or one of its observables is null,
        // since each read and its matching view update share the same mask.
        java.lang.String viewModelButtonSelectGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyData = null;
        BindingCommand viewModelDeleteCommand = null;
        java.lang.String viewModelAlreadyUsedGet = null;
        java.lang.String viewModelAvailableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonSelect = null;
        androidx.databinding.ObservableArrayList<ve.cli.viewmodel.DownloadGroupViewModel> viewModelCompleteList = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectMode = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelEmptyDataGet = null;
        BindingCommand viewModelSelectAllCommand = null;
        boolean viewModelIsSelectModeGet = false;
        ve.cli.viewmodel.VideoSelection viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlreadyUsed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvailable = null;

        // An inner block runs when its own bit, the view-model bit 0x40 or the full-pass bit 0x80
        // is set. For example, a change to available alone gives 0x20: 0x20 & 0xe0 is non-zero,
        // while every other mask misses.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.buttonSelect
                        viewModelButtonSelect = viewModel.buttonSelect;
                    }
                    // Re-registers slot 0 on the current observable so later set() calls reach
                    // onFieldChange; with a null observable the earlier listener in that slot is
                    // dropped.
                    updateRegistration(0, viewModelButtonSelect);


                    if (viewModelButtonSelect != null) {
                        // read ViewModel.buttonSelect.get()
                        viewModelButtonSelectGet = viewModelButtonSelect.get();
                    }
            }
            // Commands have no listeners, so they are re-read only for a new view model or a full
            // pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read ViewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.alreadyUsed
                        viewModelAlreadyUsed = viewModel.alreadyUsed;
                    }
                    updateRegistration(2, viewModelAlreadyUsed);


                    if (viewModelAlreadyUsed != null) {
                        // read ViewModel.alreadyUsed.get()
                        viewModelAlreadyUsedGet = viewModelAlreadyUsed.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.available
                        viewModelAvailable = viewModel.available;
                    }
                    updateRegistration(5, viewModelAvailable);


                    if (viewModelAvailable != null) {
                        // read ViewModel.available.get()
                        viewModelAvailableGet = viewModelAvailable.get();
                    }
            }
            // completeList and itemBinding are read together because setAdapter needs both; only
            // the list gets a listener, in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.completeList
                        viewModelCompleteList = viewModel.completeList;
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelCompleteList);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelectMode
                        viewModelIsSelectMode = viewModel.isSelectMode;
                    }
                    updateRegistration(3, viewModelIsSelectMode);


                    // The local is a primitive that starts as false, so a missing observable binds
                    // mboundView5 with false.
                    if (viewModelIsSelectMode != null) {
                        // read ViewModel.isSelectMode.get()
                        viewModelIsSelectModeGet = viewModelIsSelectMode.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emptyData
                        viewModelEmptyData = viewModel.emptyData;
                    }
                    updateRegistration(4, viewModelEmptyData);


                    // May still be null, since an ObservableField<Boolean> can hold null;
                    // isVisible receives that value as is.
                    if (viewModelEmptyData != null) {
                        // read ViewModel.emptyData.get()
                        viewModelEmptyDataGet = viewModelEmptyData.get();
                    }
            }
        }
        // Only a full pass sets the linear layout manager; a new view model or a list change keeps
        // the one already there.
        if ((dirtyFlags & 0x80L) != 0) {
            RecyclerViewBindings.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelCompleteList, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView2, viewModelEmptyDataGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView5, viewModelIsSelectModeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelButtonSelectGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // mboundView6 gets selectAllCommand and also shows the buttonSelect text set above;
            // mboundView7 gets deleteCommand.
            ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelSelectAllCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadyUsed, viewModelAlreadyUsedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, viewModelAvailableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonSelect
        flag 1 (0x2L): viewModel.completeList
        flag 2 (0x4L): viewModel.alreadyUsed
        flag 3 (0x8L): viewModel.isSelectMode
        flag 4 (0x10L): viewModel.emptyData
        flag 5 (0x20L): viewModel.available
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
