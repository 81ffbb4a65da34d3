/*
 * Binds a HomeListViewModel to the home content list, which has loading and empty overlays, a
 * retry button and a two-column grid RecyclerView. A long bitmask records what changed. Setting
 * the model, a change to isLoading, loadEmpty or observableList, or a full invalidate each set a
 * bit and request a rebind. executeBindings later takes and clears the mask, re-reads only the
 * model parts whose bits are set, moves its listeners to them and pushes the values to the views.
 * Bits 0x1, 0x2 and 0x4 track the three observables, 0x8 the model itself and 0x10 a full refresh.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class FragmentHomeContentListBindingImpl extends FragmentHomeContentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots 5 to 10 in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.homeCardBanner, 7);
        sViewsWithIds.put(R.id.dotView, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.img_loading, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // binding flags
        private long mDirtyFlags = -1L;
    public FragmentHomeContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: root at 0, rvList at 1, the two overlays and the
        // retry button at 2 to 4, and the id-only views at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 isLoading, 1 loadEmpty, 2 observableList,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ve.cli.util.PageIndicatorView) bindings[8]
            , (app.widget.HeaderView) bindings[6]
            , (app.cli.widget.banner.CardBannerView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that the layout put on this view so it could be located for
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Forces the first pass to apply every binding, including the grid layout manager that
        // only the 0x10 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10; every mask in executeBindings includes it, so every view is
                // refreshed, e.g. 0x10 & 0x19 is non-zero and the loading overlay updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value -1, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is this layout's variable id for the view model; any other id is left alone and
        // reported as false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.vod.HomeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.vod.HomeListViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the bare 0x10 one, so a new model refreshes the
            // overlays, retry command and adapter but keeps the existing layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable reports a change; localFieldId is
        // the slot given to updateRegistration, and returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarisLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarloadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<ve.cli.home.vod.ItemSelectViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisLoading(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarisLoading, int fieldId) {
        // Only fieldId 0, the notice for a change to the whole value, sets the bit; other field
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarloadEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ve.cli.home.vod.ItemSelectViewModel> NetCineVarobservableList, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean netCineVarloadEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarisLoading = null;
        ve.cli.home.vod.HomeListViewModel netCineVarviewModel = mNetCineVarviewModel;
        java.lang.Boolean netCineVarisLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarloadEmpty = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding netCineVarmItemBinding = null;
        androidx.databinding.ObservableList netCineVarobservableList = null;
        command.BindingCommand netCineVarretryCommand = null;

        // Each inner mask pairs one observable bit with 0x18, the model and full-refresh bits.
        // Example: isLoading changes, so the mask is 0x1. Then 0x1 & 0x19 is non-zero and
        // isLoading is re-read, while 0x1 & 0x1c, 0x1a and 0x18 are zero, so the list and the
        // retry command are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null model every local stays null and those nulls are what reach
                        // the views.
                        if (netCineVarviewModel != null) {
                            netCineVarisLoading = netCineVarviewModel.isLoading;
                        }
                        // Moves the slot 0 listener to the current observable, or drops it when
                        // that is null, so an old model's field no longer triggers rebinds.
                        updateRegistration(0, netCineVarisLoading);
                        if (netCineVarisLoading != null) {
                            netCineVarisLoadingGet = netCineVarisLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (netCineVarviewModel != null) {
                            // Item binding and list are read together because setAdapter needs
                            // both.
                            netCineVarmItemBinding = netCineVarviewModel.itemBinding;
                            netCineVarobservableList = netCineVarviewModel.observableList;
                        }
                        updateRegistration(2, netCineVarobservableList);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (netCineVarviewModel != null) {
                            netCineVarloadEmpty = netCineVarviewModel.loadEmpty;
                        }
                        updateRegistration(1, netCineVarloadEmpty);
                        if (netCineVarloadEmpty != null) {
                            netCineVarloadEmptyGet = netCineVarloadEmpty.get();
                        }
                }
                // The retry command is not observed, so it is re-read only for a new model or a
                // full refresh.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (netCineVarviewModel != null) {
                            netCineVarretryCommand = netCineVarviewModel.retryCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The empty overlay's visibility follows loadEmpty.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView2, netCineVarloadEmptyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView3, netCineVarretryCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The loading overlay's visibility follows isLoading.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView4, netCineVarisLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full refresh: a grid with two columns.
            recycler.RecyclerViewBindings.setLayoutManager(this.rvList, recycler.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Rebuilt whenever the model or the list reference changes, using the model's item
            // binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, netCineVarmItemBinding, netCineVarobservableList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.isLoading
        flag 1 (0x2L): netCineVarviewModel.loadEmpty
        flag 2 (0x4L): netCineVarviewModel.observableList
        flag 3 (0x8L): netCineVarviewModel
    flag mapping end*/
}
