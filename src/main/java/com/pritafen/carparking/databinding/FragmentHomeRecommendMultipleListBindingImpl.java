/*
 * Keeps the recommend list screen in step with a ViewHost view model. Setters and observable
 * callbacks only set dirty bits under a lock and ask for a rebind. executeBindings later reads the
 * view model once and pushes the values into the views. The observable members loadEmpty, loading
 * and items use listener slots 0, 1 and 2, and onFieldChange maps each slot back to its dirty bit.
 * The RecyclerView adapter combines the view model's item binding and items with a separately set
 * HomeItemBinder, so a change to any of them rebinds the list.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.home.items.ViewHost;
import ve.cli.home.items.HomeItemBinder;
import app.widget.NonInterceptingRecyclerView;
import app.widget.HeaderView;
import ve.mod.m12.base.BaseItem;

/**
 * Binds a HomeHostContext to the recommend list. Dirty bits: 0x1 loadEmpty, 0x2 loading, 0x4
 * items, 0x8 adapter, 0x10 view model replaced, 0x20 full invalidate. Each mask below is the bits that can
 * change that view.
 */
public class FragmentHomeRecommendMultipleListBindingImpl extends FragmentHomeRecommendMultipleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding array slots 5 to 8. These views carry no binding expressions and
     * are only exposed as fields of the base class. Slots 0 to 4 hold the tagged views that the
     * expressions write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-invalidate bit 0x20, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;

    public FragmentHomeRecommendMultipleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecommendMultipleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, matching the slots 0 to 2 that
        // updateRegistration uses in executeBindings.
        super(bindingComponent, root, 3
            , (HeaderView) bindings[6]
            , (ImageView) bindings[8]
            , (SmartRefreshLayout) bindings[5]
            , (NonInterceptingRecyclerView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets a value even before any variable is set;
        // with no view model, all reads stay null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every test in
                // executeBindings, so any smaller pending bits add nothing.
                mDirtyFlags = 0x20L;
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
        if (3 == variableId) {
            setMAdapter((HomeItemBinder) variable);
        }
        else if (4 == variableId) {
            setNetCineVarviewModel((ViewHost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable HomeItemBinder MAdapter) {
        // Stores the adapter and marks bit 0x8 so the next pass meets the 0x3c test and calls
        // setAdapter again. It then notifies listeners of property 3 and schedules the rebind.
        this.mMAdapter = MAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNetCineVarviewModel(@Nullable ViewHost NetCineVarviewModel) {
        // Bit 0x10 is in every mask below, so replacing the view model re-reads all its members
        // and moves all three listener registrations to the new object's fields.
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast matches what was
        // registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarLoadEmpty((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarIsLoading((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelObservableList((ObservableList<BaseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarLoadEmpty(ObservableField<Boolean> NetCineVarviewModelNetCineVarLoadEmpty, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarIsLoading(ObservableField<Boolean> NetCineVarviewModelNetCineVarIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelObservableList(ObservableList<BaseItem> NetCineVarviewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets its bit afresh and is bound on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean netCineVarLoadEmpty = null;
        ObservableField<Boolean> netCineVarviewModelNetCineVarLoadEmpty = null;
        ViewHost netCineVarviewModel = mNetCineVarviewModel;
        ObservableList<BaseItem> netCineVarviewModelObservableList = null;
        ItemBinding netCineVarviewModelItemBinding = null;
        Boolean netCineVarIsLoading = null;
        ObservableField<Boolean> netCineVarviewModelNetCineVarIsLoading = null;
        BindingCommand netCineVarviewModelClickCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only loading changed, dirtyFlags is 0x2. Both 0x2 & 0x31 and 0x2 & 0x3c
            // are 0, while 0x2 & 0x32 is 0x2, so only the loading flag is read and only
            // mboundView4 is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.loadEmpty
                    netCineVarviewModelNetCineVarLoadEmpty = netCineVarviewModel.loadEmpty;
                }
                // Runs even when the view model is null, so the slot is pointed at null and an old
                // view model's field stops driving this binding.
                updateRegistration(0, netCineVarviewModelNetCineVarLoadEmpty);


                if (netCineVarviewModelNetCineVarLoadEmpty != null) {
                    // read NetCineVarviewModel.loadEmpty.get()
                    netCineVarLoadEmpty = netCineVarviewModelNetCineVarLoadEmpty.get();
                }
            }

            // The adapter bit 0x8 is in this mask, so a new HomeItemBinder also re-reads
            // itemBinding and items and re-registers slot 2.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.itemBinding
                    netCineVarviewModelItemBinding = netCineVarviewModel.itemBinding;
                    // read NetCineVarviewModel.items
                    netCineVarviewModelObservableList = netCineVarviewModel.items;
                }
                updateRegistration(2, netCineVarviewModelObservableList);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.loading
                    netCineVarviewModelNetCineVarIsLoading = netCineVarviewModel.loading;
                }
                updateRegistration(1, netCineVarviewModelNetCineVarIsLoading);


                if (netCineVarviewModelNetCineVarIsLoading != null) {
                    // read NetCineVarviewModel.loading.get()
                    netCineVarIsLoading = netCineVarviewModelNetCineVarIsLoading.get();
                }
            }

            // clickCommand is not observable, so it is only re-read when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.clickCommand
                    netCineVarviewModelClickCommand = netCineVarviewModel.clickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView2, netCineVarLoadEmpty);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView3, netCineVarviewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView4, netCineVarIsLoading);
        }
        // The animator and layout manager depend on no variable, so they are set only on a full
        // invalidate and not on each list change.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerViewBindings.setItemAnimator(this.rvList, null);
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.grid(2, 1));
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Passes the adapter from setMAdapter together with the view model's item binding and
            // list; any of the three may be null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, netCineVarviewModelItemBinding, netCineVarviewModelObservableList, mMAdapter, null, null, null);
        }
    }
}
