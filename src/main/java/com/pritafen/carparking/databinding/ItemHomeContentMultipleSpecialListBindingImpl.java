/*
 * Binds the special-list row to a SpecialListViewModel, showing the module name in the title and
 * the observable items in the list view. The view-model setter sets bit 0x2, a change in the items
 * list sets 0x1, and invalidateAll sets 0x4; each then requests a rebind. executeBindings takes
 * the bits under the lock and rereads the view model. It updates the adapter on any bit, the title
 * on 0x2 or 0x4, and the layout manager only on 0x4.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import ve.cli.model.HomeModule;
import ve.cli.home.vod.SpecialItemViewModel;
import ve.cli.home.vod.SpecialListViewModel;

public class ItemHomeContentMultipleSpecialListBindingImpl extends ItemHomeContentMultipleSpecialListBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeContentMultipleSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by tag: index 0 is the root, 1 the title and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 pending, so the first pass sets the layout manager, the adapter and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags is enough, because 0x4 passes all three masks tested in
                // executeBindings.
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
        // Only variable id 4, the id the setter notifies, is accepted; any other id returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((SpecialListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable SpecialListViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the items, item binding and module name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableList<SpecialItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<SpecialItemViewModel> ViewModelList, int fieldId) {
        // Only fieldId 0, the list's change callback, sets bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModuleName = null;
        HomeModule viewModelModule = null;
        SpecialListViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableList<SpecialItemViewModel> viewModelList = null;
        ItemBinding viewModelItemBinding = null;

        // Example: after a list change alone, dirtyFlags is 0x1. The 0x6 test below fails, so the
        // title keeps its text and only setAdapter runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model every value stays null, so the list listener is dropped
                // and the title is set to null text.
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.module
                    viewModelModule = viewModel.module;
                }
                // Moves the change listener onto the current items list.
                updateRegistration(0, viewModelList);

                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelModule != null) {
                            // read viewModel.module.NetCineVarModule_name
                            viewModelModuleName = viewModelModule.getNetCineVarModule_name();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the first pass or after invalidateAll, so a new view model keeps the
            // existing layout manager.
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The four trailing nulls leave the adapter's remaining options unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Updated only on bits 0x2 or 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModuleName);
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
