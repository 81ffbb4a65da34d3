/*
 * Binds a DownloadViewModel to the download-list screen, keeping one bit per input in mDirtyFlags
 * so each pass updates only the views whose inputs changed. Input changes arrive three ways:
 * onFieldChange sets bits 0x1 to 0x40 for the seven observables, setNetCineVarviewModel sets 0x80
 * for a new view model, and invalidateAll sets 0x100. Each of these then queues a rebind.
 * executeBindings takes and clears the flags under the object lock and reads only the view-model
 * fields whose masks match. It moves the change listeners onto the observables it has just read.
 * Finally it pushes visibility, text, click commands and the RecyclerView adapter onto the views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.DownloadViewModel;
import ve.cli.viewmodel.DownloadItem;

public class ActivityDownloadVideoBindingImpl extends ActivityDownloadVideoBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id, so every bound view comes from a tag slot in the
     * array that mapBindings fills.
     */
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityDownloadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array, indices 0 to 8,
        // which the private constructor then casts into the individual views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the local field ids 0 to 6 handled in onFieldChange. The RecyclerView in
        // slot 2 and the TextViews in slots 4 and 5 go to the superclass, which is where
        // rvDownloading, tvAlreadyUsed and tvAvailable come from.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once it has been captured into a field, so its binding tag
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvDownloading.setTag(null);
        this.tvAlreadyUsed.setTag(null);
        this.tvAvailable.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x100, so this single bit makes
                // all blocks run. That includes the layout-manager block, which nothing else
                // triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and any other id returns false so the caller knows
        // nothing was set. The cast throws ClassCastException when the object is not a
        // DownloadViewModel.
        if (4 == variableId) {
            setNetCineVarviewModel((DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable DownloadViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask except the plain 0x100 one. A new view model therefore
            // rereads every field and moves each listener onto the new observables.
            mDirtyFlags |= 0x80L;
        }
        // Listeners watching this binding's own variable are told that id 4 changed before the
        // rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, in the order
        // hasItems, selectAllText, items, usedSpace, selectMode, noHistory, unusedSpace. Each
        // handler sets bit 1 << id, and a true result reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasItems((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<DownloadItem>) object, fieldId);
            case 3 :
                return onChangeViewModelUsedSpace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNoHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUnusedSpace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its bit only when fieldId is 0, and otherwise returns false
     * without touching the flags.
     */
    private boolean onChangeViewModelHasItems(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<DownloadItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedSpace(androidx.databinding.ObservableField<java.lang.String> ViewModelUsedSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMode(androidx.databinding.ObservableBoolean ViewModelSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnusedSpace(androidx.databinding.ObservableField<java.lang.String> ViewModelUnusedSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetHasItems = null;
        BindingCommand viewModelSelectAllCommand = null;
        java.lang.String viewModelGetSelectAllText = null;
        BindingCommand viewModelDeleteSelectedCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoHistory = null;
        boolean viewModelGetSelectMode = false;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<DownloadItem> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectAllText = null;
        java.lang.String viewModelUsedSpaceGet = null;
        androidx.databinding.ObservableBoolean viewModelSelectMode = null;
        java.lang.Boolean viewModelGetNoHistory = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsedSpace = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnusedSpace = null;
        java.lang.String viewModelGetUnusedSpace = null;
        // The view model is read once into a local. If it is null, every local below stays null or
        // false, and those nulls are still handed to updateRegistration and to the views.
        DownloadViewModel viewModel = mNetCineVarviewModel;

        // 0x1ff covers all nine bits, so when no bit is set no view-model field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the hasItems bit 0x1 plus 0x80 and 0x100, and every field block below
            // follows the same pattern of its own bit plus 0x180. For example, a usedSpace-only
            // change (0x8) matches 0x188 but not 0x181, so only tvAlreadyUsed is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasItems
                        viewModelHasItems = viewModel.hasItems;
                    }
                    // Registering slot 0 moves the listener onto the current hasItems observable,
                    // or drops it when that observable is null, so later changes reach
                    // onFieldChange with id 0.
                    updateRegistration(0, viewModelHasItems);


                    if (viewModelHasItems != null) {
                        // read viewModel.hasItems.get()
                        viewModelGetHasItems = viewModelHasItems.get();
                    }
            }
            // The two commands are plain fields rather than observables, so they are reread only
            // on 0x80 or 0x100 and have no registration.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteSelectedCommand
                        viewModelDeleteSelectedCommand = viewModel.deleteSelectedCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.downloadItems;
                    }
                    // The list comes from downloadItems, and registering it in slot 2 makes list
                    // changes set 0x4, which reruns setAdapter.
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllText
                        viewModelSelectAllText = viewModel.selectAllText;
                    }
                    updateRegistration(1, viewModelSelectAllText);


                    if (viewModelSelectAllText != null) {
                        // read viewModel.selectAllText.get()
                        viewModelGetSelectAllText = viewModelSelectAllText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedSpace
                        viewModelUsedSpace = viewModel.usedSpace;
                    }
                    updateRegistration(3, viewModelUsedSpace);


                    if (viewModelUsedSpace != null) {
                        // read viewModel.usedSpace.get()
                        viewModelUsedSpaceGet = viewModelUsedSpace.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectMode
                        viewModelSelectMode = viewModel.selectMode;
                    }
                    updateRegistration(4, viewModelSelectMode);


                    // selectMode is an ObservableBoolean, so its value is a primitive that stays
                    // false when the view model or the observable is null.
                    if (viewModelSelectMode != null) {
                        // read viewModel.selectMode.get()
                        viewModelGetSelectMode = viewModelSelectMode.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHistory
                        viewModelNoHistory = viewModel.noHistory;
                    }
                    updateRegistration(5, viewModelNoHistory);


                    if (viewModelNoHistory != null) {
                        // read viewModel.noHistory.get()
                        viewModelGetNoHistory = viewModelNoHistory.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unusedSpace
                        viewModelUnusedSpace = viewModel.unusedSpace;
                    }
                    updateRegistration(6, viewModelUnusedSpace);


                    if (viewModelUnusedSpace != null) {
                        // read viewModel.unusedSpace.get()
                        viewModelGetUnusedSpace = viewModelUnusedSpace.get();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // viewModelGetHasItems stays null when either the view model or its hasItems field is
            // null, and that null is passed on unchanged.
            ViewBindingAdapters.isVisible(this.mboundView1, viewModelGetHasItems);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView3, viewModelGetNoHistory);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView6, viewModelGetSelectMode);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView7 serves as both the select-all label and its click target, while
            // mboundView8 takes the delete-selected command below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetSelectAllText);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelSelectAllCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView8, viewModelDeleteSelectedCommand, false);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on the invalidateAll bit, so installing a new view model does not replace
            // the linear layout manager.
            RecyclerViewBindings.setLayoutManager(this.rvDownloading, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Runs when the items bit, the view-model bit or the invalidateAll bit is set, handing
            // the current item binding and list to the adapter helper, with the trailing arguments
            // passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvDownloading, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadyUsed, viewModelUsedSpaceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, viewModelGetUnusedSpace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasItems
        flag 1 (0x2L): viewModel.selectAllText
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.usedSpace
        flag 4 (0x10L): viewModel.selectMode
        flag 5 (0x20L): viewModel.noHistory
        flag 6 (0x40L): viewModel.unusedSpace
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
