/*
 * Binds the activity_download_complete_second layout, a RelativeLayout root with an included
 * action bar, a RecyclerView, an empty-hint TextView and a bottom bar holding cancel and delete
 * texts, to a DownloadCompleteViewModel. Setting the model or a change in one of its observed
 * members ORs a bit into mDirtyFlags and requests a rebind; executeBindings copies and clears the
 * bits, re-reads only the affected members, moves listeners and updates the views. Bit 0x20 means
 * full invalidation and 0x10 a new model. The included action bar is passed invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class ActivityDownloadCompleteSecondBindingImpl extends ActivityDownloadCompleteSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the action bar is included directly in the root view (slot 0) and its
        // binding goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {6}, new int[] {R.layout.actionbar_back});
        // No view is found by id here; all six plain views are located by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
    @NonNull
    private final android.widget.TextView emptyText;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.TextView deleteText;

    public ActivityDownloadCompleteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadCompleteSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, 0 to 3, as handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.pritafen.carparking.databinding.ActionbarBackBinding) bindings[6]
            );
        // Registers the included binding so its changes return here under local field id 2.
        setContainedBinding(this.actionbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.itemsRecyclerView.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[4];
        this.cancelText.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[5];
        this.deleteText.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that also installs the layout manager, which only the 0x20 bit
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used in executeBindings (0x3b, 0x30, 0x31, 0x32, 0x38) and
                // is the only bit that reinstalls the layout manager.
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
        // Pending work in the included binding also counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the netCineVarviewModel variable
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.DownloadCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.DownloadCompleteViewModel netCineVarviewModel) {
        this.mNetCineVarviewModel = netCineVarviewModel;
        synchronized(this) {
            // Bit 0x10 marks a new model and sits in every view-model mask, so all members are
            // re-read from it.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot by executeBindings; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableArrayList<ve.cli.viewmodel.DownloadItemViewModel>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelButtonSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActionbar((com.pritafen.carparking.databinding.ActionbarBackBinding) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarisSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for fieldId 0, which makes the next pass recount the list and update the
     * adapter and the empty hint.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableArrayList<ve.cli.viewmodel.DownloadItemViewModel> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelButtonSelect(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelButtonSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings, so it only makes a pass pending, where
     * executeBindingsOn(actionbar) runs.
     */
    private boolean onChangeActionbar(com.pritafen.carparking.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisSelectMode(androidx.databinding.ObservableBoolean NetCineVarviewModelNetCineVarisSelectMode, int fieldId) {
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
        // Copying and clearing under the lock keeps changes made during the pass for a later pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemsSize = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemsItemBinding = null;
        java.lang.String viewModelButtonSelectGet = null;
        boolean viewModelSelectMode = false;
        ve.cli.viewmodel.DownloadCompleteViewModel viewModel = mNetCineVarviewModel;
        int viewModelItemsSizeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonSelect = null;
        androidx.databinding.ObservableBoolean viewModelSelectMode1 = null;
        androidx.databinding.ObservableArrayList<ve.cli.viewmodel.DownloadItemViewModel> viewModelItems = null;
        command.BindingCommand viewModelDeleteCommand = null;
        ve.cli.tc.base.EditableViewModel viewModelToolbarViewModel = null;
        command.BindingCommand viewModelCancelCommand = null;

        // 0x3b takes every view-model bit plus 0x10 and 0x20 but not 0x4, so an action bar change
        // alone skips these reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Commands and the toolbar model have no listener, so only a new model or full
            // invalidation re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelCancelCommand = viewModel.cancelCommand;
                    }
            }
            // itemBinding is read alongside the list; it has no listener of its own, so it is
            // picked up again only when bit 0x1, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        viewModelItems = viewModel.observableList;
                        viewModelItemsItemBinding = viewModel.itemBinding;
                    }
                    // Always called, even with null, so the listener on the old model's list in
                    // slot 0 is dropped.
                    updateRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // With no model or no list the size stays 0, so the empty hint below is
                        // shown; for example a null model gives size 0 and View.VISIBLE.
                        viewModelItemsSize = viewModelItems.size();
                    }


                    boolean viewModelItemsSizeViewVISIBLEViewGONEViewModelItemsSizeInt0 = (viewModelItemsSize) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelItemsSizeViewVISIBLEViewGONEViewModelItemsSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the empty hint is shown only while the list is empty
                    viewModelItemsSizeViewVISIBLEViewGONE = ((viewModelItemsSizeViewVISIBLEViewGONEViewModelItemsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // buttonSelect supplies the text for cancelText and is watched in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        viewModelButtonSelect = viewModel.buttonSelect;
                    }
                    updateRegistration(1, viewModelButtonSelect);


                    if (viewModelButtonSelect != null) {
                        viewModelButtonSelectGet = viewModelButtonSelect.get();
                    }
            }
            // isSelectMode is an ObservableBoolean in slot 3; if the model or the field is null,
            // select mode stays false.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        viewModelSelectMode1 = viewModel.isSelectMode;
                    }
                    updateRegistration(3, viewModelSelectMode1);


                    if (viewModelSelectMode1 != null) {
                        viewModelSelectMode = viewModelSelectMode1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar model goes to the included binding and takes effect when
            // executeBindingsOn runs at the end.
            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
            viewadapter.ViewBindingAdapters.onClickCommand(this.cancelText, viewModelCancelCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.deleteText, viewModelDeleteCommand, false);
        }
        // Only a full invalidation sets 0x20, so the linear layout manager is installed at
        // construction or on invalidateAll, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            recycler.RecyclerViewBindings.setLayoutManager(this.itemsRecyclerView, recycler.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter is given the current list and item binding; the trailing null arguments
            // supply no optional adapter settings.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsRecyclerView, viewModelItemsItemBinding, viewModelItems, null, null, null, null);
            this.emptyText.setVisibility(viewModelItemsSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The bottom bar holding cancel and delete is shown only while select mode is on.
            viewadapter.ViewBindingAdapters.isVisible(this.bottomLayout, viewModelSelectMode);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only cancelText takes a bound label; deleteText has just its click command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, viewModelButtonSelectGet);
        }
        // Runs the action bar's pending bindings last so it reflects the toolbar model set in this
        // pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.buttonSelect
        flag 2 (0x4L): actionbar
        flag 3 (0x8L): viewModel.isSelectMode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.observableList.size() != 0
        flag 7 (0x80L): viewModel.observableList.size() == 0
    flag mapping end*/
}
