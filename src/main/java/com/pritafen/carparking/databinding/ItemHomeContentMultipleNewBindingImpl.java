/*
 * Binds one home-screen row to a HomeContentMultipleListViewModel, which supplies a title, two
 * click commands and an observable items list. Three events each set a bit in mDirtyFlags and ask
 * for a rebind: setting the view model, a change in its items list, and invalidateAll.
 * executeBindings later takes those bits under the lock and pushes to the views only the values
 * those bits cover. The constructor maps and untags the views before its first invalidateAll,
 * because that first pass already writes to every view.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.model.HomeModule;
import ve.cli.home.vod.HomeContentMultipleListViewModel;
import ve.cli.home.vod.VodLanguageItemViewModel;

public class ItemHomeContentMultipleNewBindingImpl extends ItemHomeContentMultipleNewBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout titleLayout;
    @NonNull
    private final android.widget.LinearLayout playAllLayout;

    public ItemHomeContentMultipleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five tagged views and returns them by index: 0 the root, 1 the
        // title text, 2 the list, 3 the title layout and 4 the play-all layout. There are no
        // included layouts or id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model's items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each mapped view's tag removes the marker that mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[3];
        this.titleLayout.setTag(null);
        this.playAllLayout = (android.widget.LinearLayout) bindings[4];
        this.playAllLayout.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field starts at all ones, and this call replaces that with bit 0x4 alone. The first
        // pass then takes every branch of executeBindings, including the layout manager, which is
        // set only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. Nothing
                // is lost, because 0x4 passes all three masks that executeBindings tests (0x7, 0x6
                // and 0x4).
                mDirtyFlags = 0x4L;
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
        // Only variable id 4, the id the setter notifies, is accepted; any other id returns false
        // and changes nothing. A value of another type throws ClassCastException at the cast.
        if (4 == variableId) {
            setNetCineVarviewModel((HomeContentMultipleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable HomeContentMultipleListViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the items, item binding, click commands and
            // module title from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered in executeBindings; no other slot is
                // in use, so every other id returns false.
                return onChangeViewModelList((androidx.databinding.ObservableList<VodLanguageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<VodLanguageItemViewModel> ViewModelList, int fieldId) {
        // Only fieldId 0, the list's own change callback, sets bit 0x1, and that bit reruns the
        // adapter update alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModuleName = null;
        BindingCommand viewModelTitleClickCommand = null;
        HomeContentMultipleListViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableList<VodLanguageItemViewModel> viewModelList = null;
        BindingCommand viewModelPlayAllClickCommand = null;
        ItemBinding viewModelItemBinding = null;
        HomeModule viewModelModule = null;

        // Example: after a list change alone, dirtyFlags is 0x1. This block runs, but the 0x6 test
        // below fails, so the title and click bindings stay as they were and only setAdapter runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model every value stays null, so the list listener is dropped
                // and the title, clicks and adapter are all bound to null.
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.module
                    viewModelModule = viewModel.module;
                }
                // Moves the change listener onto the current items list, so later edits to that
                // list reach onFieldChange.
                updateRegistration(0, viewModelList);


                if (viewModel != null) {
                    // read viewModel.titleClickCommand
                    viewModelTitleClickCommand = viewModel.onTitleClick;
                    // read viewModel.playAllClickCommand
                    viewModelPlayAllClickCommand = viewModel.onPlayAllClick;
                }

                // The title is reread only on a view-model replacement (0x2) or a full invalidate
                // (0x4); a list change alone leaves it unchanged.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelModule != null) {
                            // read viewModel.module.NetCineVarModule_name
                            viewModelModuleName = viewModelModule.getNetCineVarModule_name();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The click commands are reapplied only on bits 0x2 or 0x4, and the false is passed to
            // onClickCommand unchanged.
            ViewBindingAdapters.onClickCommand(this.titleLayout, viewModelTitleClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.playAllLayout, viewModelPlayAllClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModuleName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on bit 0x4, meaning the first pass and later invalidateAll calls, so
            // switching the view model keeps the same layout manager.
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the items and item binding to the list adapter; the four trailing nulls leave
            // the adapter's remaining options unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
