/*
 * Keeps the horizontal recommendation row in step with its HomeVideoViewModel using a three-bit
 * dirty mask guarded by the instance lock. Setting the model, a change to the model's items list,
 * and a full invalidation each set one bit and request a rebind. executeBindings then takes and
 * clears the mask and updates only the views whose inputs those bits cover. The items list is
 * watched through observable slot 0, whose callbacks arrive in onFieldChange. The title text and
 * the click command on the inner RelativeLayout come from the model's module and clickCommand,
 * while the list gets a horizontal linear layout manager once and an adapter fed by the model's
 * binder and items.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.home.items.HomeVideoViewModel;
import ve.cli.home.items.HomeVodCardItem;
import ve.cli.model.HomeModule;

public class ItemHomeRecommendMultipleGusslikeHorizationBindingImpl extends ItemHomeRecommendMultipleGusslikeHorizationBinding {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the LinearLayout, 1 the inner RelativeLayout, 2 the
        // title TextView and 3 the list, and the private constructor casts each one by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one that is later registered for the items list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (ve.cli.widget.recycler.NestedRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llTop.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings sets the layout manager, the
        // adapter and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is matched by every mask in executeBindings
                // (0x7, 0x6 and 0x4), so the other bits add nothing once it is set.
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
            // The cast is unchecked, so an object of another type under id 4 throws
            // ClassCastException; any other id leaves the binding untouched and returns false.
            setNetCineVarviewModel((ve.cli.home.items.HomeVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.items.HomeVideoViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, which makes executeBindings re-read
            // binder, items, module and clickCommand.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((ObservableList<HomeVodCardItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(ObservableList<HomeVodCardItem> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        // Only fieldId 0 sets the list bit; any other id is reported as not handled.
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
        HomeVideoViewModel NetCineVarviewModel = mNetCineVarviewModel;
        ItemBinding NetCineVarviewModelBinder = null;
        ObservableList NetCineVarviewModelItems = null;
        HomeModule NetCineVarviewModelModule = null;
        BindingCommand NetCineVarviewModelClickCommand = null;
        String NetCineVarviewModelModuleNetCineVarModulename = null;

        // Example: when only the items list changed, the mask is 0x1, so this block runs and
        // re-registers the list and resets the adapter. The 0x6 checks fail, so the title, the
        // click command and the layout manager are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            if (NetCineVarviewModel != null) {
                // read NetCineVarviewModel.binder
                NetCineVarviewModelBinder = NetCineVarviewModel.binder;
                // read NetCineVarviewModel.items
                NetCineVarviewModelItems = NetCineVarviewModel.items;
            }
            // Moves observable slot 0 to the current list, or clears it when the model or its
            // items are null, so later edits to a replaced list no longer mark this binding dirty.
            updateRegistration(0, NetCineVarviewModelItems);
            if ((dirtyFlags & 0x6L) != 0) {
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.clickCommand
                    NetCineVarviewModelClickCommand = NetCineVarviewModel.clickCommand;
                    // read NetCineVarviewModel.module
                    NetCineVarviewModelModule = NetCineVarviewModel.module;
                }
                // A null model or module leaves the title string null, and that null is passed on
                // to the TextView.
                if (NetCineVarviewModelModule != null) {
                    // read NetCineVarviewModel.module.NetCineVarModule_name
                    NetCineVarviewModelModuleNetCineVarModulename = NetCineVarviewModelModule.getNetCineVarModule_name();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView1, NetCineVarviewModelClickCommand, false);
            TextViewBindingAdapter.setText(this.tvTitle, NetCineVarviewModelModuleNetCineVarModulename);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // horizontal, not reversed
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null binder and items are passed through unchanged when no model is set.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, NetCineVarviewModelBinder, NetCineVarviewModelItems, null, null, null, null);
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
