/*
 * Pushes a CategoryListViewModel into the category row: the title text, a click command on the
 * header and a horizontal RecyclerView of items. Pending work is kept as bits in mDirtyFlags. Bit
 * 0x1 is set when the model's items list reports a change, 0x2 when a new model is set, and 0x4 on
 * a full invalidate. Each path requests a rebind. executeBindings then takes and clears the bits
 * under the object lock and refreshes only the views those bits reach. The items list is watched
 * through registration slot 0, so list changes arrive in onFieldChange.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class ItemHomeContentMultipleCategoryBindingImpl extends ItemHomeContentMultipleCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_more and iv_right have ids but no binding expressions, so this table tells
        // mapBindings to put them in slots 4 and 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The header row that receives the model's onTitleClick command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemHomeContentMultipleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 6 views (indices 0 to 5) into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one observer slot, which is used for the items list. Indices map
        // as follows: ivRight 5, rvList 3, tvMore 4, tvTitle 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so those views keep no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Invalidating last ensures the first executeBindings runs every branch, including the
        // one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps every mask tested in executeBindings (0x7, 0x6 and 0x4), so it
                // alone refreshes all views. Plain assignment is enough because it covers any bits
                // already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set from a setter or list change until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing. An
        // object that is not a CategoryListViewModel makes the cast throw.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.vod.CategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.vod.CategoryListViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the title, the click command and the adapter, and re-registers the
            // list. It does not rerun the layout manager setup, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings. Any other slot returns
                // false, so no rebind is scheduled.
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<ve.cli.home.vod.VodItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ve.cli.home.vod.VodItemViewModel> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false and schedule nothing.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.home.vod.CategoryListViewModel netCineVarviewModel = mNetCineVarviewModel;
        java.lang.String netCineVarviewModelNetCineVarname = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding netCineVarviewModelNetCineVarviewModelItem = null;
        command.BindingCommand netCineVarviewModelViewAll = null;
        androidx.databinding.ObservableList<ve.cli.home.vod.VodItemViewModel> netCineVarviewModelNetCineVarobservableList = null;
        ve.cli.model.HomeModule netCineVarviewModelNetCineVarinfo = null;

        // With only 0x1 set (a list change), this block re-reads items and itemBinding, but 0x1 &
        // 0x6 is 0, so the title and click command are not recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (netCineVarviewModel != null) {
                    netCineVarviewModelNetCineVarviewModelItem = netCineVarviewModel.itemBinding;
                    // read netCineVarviewModel.NetCineVarobservableList
                    netCineVarviewModelNetCineVarobservableList = netCineVarviewModel.items;
                }


                // Re-registering slot 0 moves the listener from any previous list to the current
                // one. With a null model the list is null and nothing is observed.
                updateRegistration(0, netCineVarviewModelNetCineVarobservableList);


            if ((dirtyFlags & 0x6L) != 0) {



                    if (netCineVarviewModel != null) {
                        netCineVarviewModelViewAll = netCineVarviewModel.onTitleClick;
                        netCineVarviewModelNetCineVarinfo = netCineVarviewModel.module;
                    }


                    // If the model or its module is null, the name stays null and null is passed
                    // to the title.
                    if (netCineVarviewModelNetCineVarinfo != null) {
                        netCineVarviewModelNetCineVarname = netCineVarviewModelNetCineVarinfo.getNetCineVarModule_name();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView1, netCineVarviewModelViewAll, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, netCineVarviewModelNetCineVarname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, so the horizontal, non-reversed linear layout
            // manager is not reset when the model changes.
            recycler.RecyclerViewBindings.setLayoutManager(this.rvList, recycler.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebinds the adapter with the current itemBinding and list on any change. The four
            // nulls leave the remaining adapter options to the library.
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
