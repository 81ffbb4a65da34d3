/*
 * Binds a CategoryTagListViewModel to a row holding a horizontal RecyclerView and a text view that
 * runs the model's onMoreClick command. mDirtyFlags uses bit 0x1 for a change in the items list,
 * 0x2 for a new model and 0x4 for a full invalidate. Setters and list callbacks set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates the
 * affected views. The items list is observed in slot 0 through updateRegistration, which routes
 * its changes to onFieldChange.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeContentMultipleCategoryListBindingImpl extends ItemHomeContentMultipleCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No table is needed because every view this binding touches has a binding expression or
        // is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The text view that receives the onMoreClick command.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeContentMultipleCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views (indices 0 to 2): the root, rvList at 1 and this text view
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves a single observer slot, which the items list uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass set the layout manager, the adapter and the click
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes each mask checked in executeBindings (0x7, 0x6 and 0x4), so one full
                // invalidate refreshes everything.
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
        // Only variable id 4 is handled; other ids return false. A non-CategoryTagListViewModel
        // value fails the cast.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.vod.CategoryTagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.vod.CategoryTagListViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // A new model sets bit 0x2, which refreshes the adapter, the list registration and the
            // click command, but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the items list, is watched; other slots return false.
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<ve.cli.home.vod.CategoryItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ve.cli.home.vod.CategoryItemViewModel> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        // Only field id 0 sets the list bit and reports true; any other id schedules no rebind.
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
            // Taking and clearing together under the lock keeps a change made mid-pass from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.home.vod.CategoryTagListViewModel netCineVarviewModel = mNetCineVarviewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding netCineVarviewModelNetCineVarviewModelItem = null;
        command.BindingCommand netCineVarviewModelViewAll = null;
        androidx.databinding.ObservableList<ve.cli.home.vod.CategoryItemViewModel> netCineVarviewModelNetCineVarobservableList = null;

        // For a list-only change (0x1), the adapter inputs are re-read here, but the click command
        // block below is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (netCineVarviewModel != null) {
                    netCineVarviewModelNetCineVarviewModelItem = netCineVarviewModel.itemBinding;
                    // read netCineVarviewModel.NetCineVarobservableList
                    netCineVarviewModelNetCineVarobservableList = netCineVarviewModel.items;
                }


                // Moves the listener to the current items list; a null model leaves nothing
                // observed.
                updateRegistration(0, netCineVarviewModelNetCineVarobservableList);


            if ((dirtyFlags & 0x6L) != 0) {



                    if (netCineVarviewModel != null) {
                        // A null model leaves the command null, and null is passed to the click
                        // adapter.
                        netCineVarviewModelViewAll = netCineVarviewModel.onMoreClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView2, netCineVarviewModelViewAll, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidate (0x4), never on a model or list change.
            recycler.RecyclerViewBindings.setLayoutManager(this.rvList, recycler.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gives the RecyclerView the current itemBinding and list; the nulls leave the other
            // adapter options to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, netCineVarviewModelNetCineVarviewModelItem, netCineVarviewModelNetCineVarobservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.NetCineVarobservableList
        flag 1 (0x2L): netCineVarviewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
