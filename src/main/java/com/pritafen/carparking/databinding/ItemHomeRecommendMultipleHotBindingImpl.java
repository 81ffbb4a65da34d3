/*
 * Keeps the hot-list row in step with its HomeVideoHotItem through a three-bit dirty mask guarded
 * by the instance lock. A new model, a change to the model's items list and a full invalidation
 * each set one bit and ask for a rebind. executeBindings takes and clears the mask and updates
 * only the views those bits cover. The items list is watched in observable slot 0, whose callbacks
 * reach onFieldChange. The list gets a two-column grid layout manager once and an adapter built
 * from the model's binder and items, and the title shows the module name.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import ve.cli.home.items.HomeHotVodItem;
import ve.cli.home.items.HomeVideoHotItem;
import ve.cli.model.HomeModule;

public class ItemHomeRecommendMultipleHotBindingImpl extends ItemHomeRecommendMultipleHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the layout has no included layouts and no views mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeRecommendMultipleHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the title TextView and 2 the
        // RecyclerView, the order in which the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in every mask tested by executeBindings, so assigning it
                // triggers the layout manager, adapter and title updates together.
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
        if (4 == variableId) {
            // The cast is unchecked, so a wrong type under id 4 throws ClassCastException; any
            // other id returns false.
            setNetCineVarviewModel((ve.cli.home.items.HomeVideoHotItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.items.HomeVideoHotItem NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Marks the model as replaced; executeBindings then re-reads binder, items and module.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((ObservableList<HomeHotVodItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(ObservableList<HomeHotVodItem> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false without setting a bit.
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
            mDirtyFlags = 0;
        }
        String NetCineVarviewModelModuleNetCineVarModulename = null;
        ItemBinding NetCineVarviewModelBinder = null;
        HomeVideoHotItem NetCineVarviewModel = mNetCineVarviewModel;
        HomeModule NetCineVarviewModelModule = null;
        ObservableList NetCineVarviewModelItems = null;

        // Example: setting a model gives mask 0x2, so binder and items are re-read here. Since 0x2
        // & 0x6 is nonzero, the module name is read too. The grid is not rebuilt because 0x2 & 0x4
        // is zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (NetCineVarviewModel != null) {
                // read NetCineVarviewModel.binder
                NetCineVarviewModelBinder = NetCineVarviewModel.binder;
                // read NetCineVarviewModel.items
                NetCineVarviewModelItems = NetCineVarviewModel.items;
            }
            // Points slot 0 at the current list, or clears it when there is none, so edits to a
            // previous list stop marking this binding dirty.
            updateRegistration(0, NetCineVarviewModelItems);
            if ((dirtyFlags & 0x6L) != 0) {
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.module
                    NetCineVarviewModelModule = NetCineVarviewModel.module;
                }
                if (NetCineVarviewModelModule != null) {
                    // read NetCineVarviewModel.module.NetCineVarModule_name
                    NetCineVarviewModelModuleNetCineVarModulename = NetCineVarviewModelModule.getNetCineVarModule_name();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // two-column grid
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-applied on any dirty bit, with null binder and items passed on when no model is
            // set.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, NetCineVarviewModelBinder, NetCineVarviewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text is null when the model or its module is null.
            TextViewBindingAdapter.setText(this.tvTitle, NetCineVarviewModelModuleNetCineVarModulename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NetCineVarviewModel.NetCineVarobservableList
        flag 1 (0x2L): NetCineVarviewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
