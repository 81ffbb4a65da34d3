/*
 * Binds a MultipleListViewModel to the multiple-list screen: loading and empty overlays, a retry
 * button and a linear RecyclerView. A long bitmask records pending work. Changes to isLoading,
 * loadEmpty or observableList set 0x1, 0x2 or 0x4, a new model sets 0x10 and a full invalidate
 * sets 0x20, each followed by a rebind request. executeBindings takes and clears the mask,
 * re-reads only the affected parts of the model, moves its listeners to them and updates the
 * views. The adapter setter only stores its value.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class FragmentHomeContentMultipleListBindingImpl extends FragmentHomeContentMultipleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids of views without binding expressions to slots 5 to 8 of the bindings array.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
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
    public FragmentHomeContentMultipleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: root at 0, rvList at 1, the overlays and the retry
        // button at 2 to 4, and the id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContentMultipleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 isLoading, 1 loadEmpty, 2 observableList, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (app.widget.HeaderView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (app.widget.NonInterceptingRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the layout used to find this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList.setTag(null);
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        // Makes the first pass apply everything, including the item animator and the layout
        // manager that only 0x20 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings includes; e.g. 0x20 & 0x31
                // is non-zero, so the loading overlay is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the adapter variable and id 4 the view model; any other id returns false.
        if (3 == variableId) {
            setMAdapter((ve.cli.home.vod.ItemAdapter) variable);
        }
        else if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.vod.MultipleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable ve.cli.home.vod.ItemAdapter MAdapter) {
        // Only stores the adapter; no dirty bit is set and no rebind is requested.
        this.mMAdapter = MAdapter;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.vod.MultipleListViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x10 is in every mask except the bare 0x20, so a new model refreshes the overlays,
            // retry command and adapter but leaves the layout manager and item animator as they
            // are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable changes; localFieldId is the slot
        // from updateRegistration, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarisLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarloadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<ve.mod.m12.base.BaseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisLoading(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarisLoading, int fieldId) {
        // Only fieldId 0, the notice for a change to the whole value, marks the slot dirty; other
        // ids return false.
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
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ve.mod.m12.base.BaseItem> NetCineVarobservableList, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change during this pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean netCineVarloadEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarisLoading = null;
        ve.cli.home.vod.MultipleListViewModel netCineVarviewModel = mNetCineVarviewModel;
        java.lang.Boolean netCineVarisLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarloadEmpty = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding netCineVarmItemBinding = null;
        androidx.databinding.ObservableList netCineVarobservableList = null;
        command.BindingCommand netCineVarretryCommand = null;

        // Each inner mask joins one observable bit with 0x30, the model and full-refresh bits.
        // Example: loadEmpty changes, so the mask is 0x2. Then 0x2 & 0x32 is non-zero and only
        // loadEmpty is re-read, while 0x2 & 0x31, 0x34 and 0x30 are zero.
        if ((dirtyFlags & 0x37L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        // A null model leaves every local null, and those nulls are passed on to
                        // the views.
                        if (netCineVarviewModel != null) {
                            netCineVarisLoading = netCineVarviewModel.isLoading;
                        }
                        // Moves the slot 0 listener to the current observable, or removes it when
                        // that is null, so a replaced model's field stops triggering rebinds.
                        updateRegistration(0, netCineVarisLoading);
                        if (netCineVarisLoading != null) {
                            netCineVarisLoadingGet = netCineVarisLoading.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (netCineVarviewModel != null) {
                            // Read together because setAdapter needs both the item binding and the
                            // list.
                            netCineVarmItemBinding = netCineVarviewModel.itemBinding;
                            netCineVarobservableList = netCineVarviewModel.observableList;
                        }
                        updateRegistration(2, netCineVarobservableList);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (netCineVarviewModel != null) {
                            netCineVarloadEmpty = netCineVarviewModel.loadEmpty;
                        }
                        updateRegistration(1, netCineVarloadEmpty);
                        if (netCineVarloadEmpty != null) {
                            netCineVarloadEmptyGet = netCineVarloadEmpty.get();
                        }
                }
                // The retry command is not observed, so it changes only with a new model or a full
                // refresh.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (netCineVarviewModel != null) {
                            netCineVarretryCommand = netCineVarviewModel.retryCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Empty overlay visibility follows loadEmpty.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView2, netCineVarloadEmptyGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView3, netCineVarretryCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Loading overlay visibility follows isLoading.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView4, netCineVarisLoadingGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only on a full refresh: passes a null item animator, then sets a linear layout
            // manager.
            recycler.RecyclerViewBindings.setItemAnimator(this.rvList, null);
            recycler.RecyclerViewBindings.setLayoutManager(this.rvList, recycler.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Rebuilt when the model or the list reference changes, using the model's item binding
            // and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, netCineVarmItemBinding, netCineVarobservableList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.isLoading
        flag 1 (0x2L): netCineVarviewModel.loadEmpty
        flag 2 (0x4L): netCineVarviewModel.observableList
        flag 4 (0x10L): netCineVarviewModel
    flag mapping end*/
}
