/*
 * Binds one recommended-module row on a home screen to a HomeVideoNewItem: a title, a three-column
 * grid list and two clickable footer layouts. Setting the model or calling invalidateAll marks
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. The model's items list is
 * registered as observed field 0, so list changes come back through onFieldChange and set their
 * own bit, which refreshes only the adapter.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.home.items.HomeVideoNewItem;
import ve.cli.home.items.MultipleRecommendViewModel;
import ve.cli.model.HomeModule;

public class ItemHomeRecommendMultipleNewBindingImpl extends ItemHomeRecommendMultipleNewBinding {

    /**
     * Both null: mapBindings finds every one of the five bound views by its binding tag rather
     * than by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Slot 0 is the root, 1 the title, 2 the list, and 3 and 4 the footer layouts, so the count of
     * 5 is the highest slot plus one.
     */
    public ItemHomeRecommendMultipleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which the items list uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are only needed while mapBindings locates the views, so each mapped view
        // has its tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x4, which still passes every check
        // in executeBindings, so the first pass also sets the grid layout manager.
        invalidateAll();
    }

    /**
     * Bit 0x4 means a full refresh, and it is the only bit that installs the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, whether it came from the model, the list
     * or a full refresh.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted; any other id returns false and the value is ignored, and a
     * value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((HomeVideoNewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread the module, clicks, binder and items, and
     * notifyPropertyChanged(4) tells observers of this binding that the model changed.
     */
    @Override
    public void setNetCineVarviewModel(@Nullable HomeVideoNewItem ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<MultipleRecommendViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed items list reports a change: fieldId 0 marks bit 0x1 and returns true
     * so a rebind follows, and any other id is ignored.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<MultipleRecommendViewModel> ViewModelItems, int fieldId) {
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
        // Copying and clearing the flags in one locked step means changes that arrive during the
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModuleNetCineVarModule_name = null;
        BindingCommand viewModelMoreClickAndroidxDatabindingViewsViewBindingAdapterOnClickCommand = null;
        BindingCommand viewModelDetailClickAndroidxDatabindingViewsViewBindingAdapterOnClickCommand = null;
        androidx.databinding.ObservableList viewModelItems = null;
        boolean isChange = false;
        HomeVideoNewItem viewModel = mNetCineVarviewModel;
        HomeModule viewModelModule = null;
        int viewModelModuleNetCineVarIs_moreInt1 = 0;
        boolean viewModelModuleNetCineVarIs_moreInt1Boolean = false;
        ItemBinding viewModelBinder = null;
        int viewModelModuleNetCineVarIs_changeInt1 = 0;

        // Any of the three bits rereads binder and items, because the adapter needs them on every
        // refresh, while module fields are read only for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.moreClick
                            viewModelMoreClickAndroidxDatabindingViewsViewBindingAdapterOnClickCommand = viewModel.moreClick;
                            // read viewModel.module
                            viewModelModule = viewModel.module;
                            // read viewModel.detailClick
                            viewModelDetailClickAndroidxDatabindingViewsViewBindingAdapterOnClickCommand = viewModel.detailClick;
                        }


                        // With a null model or module both numbers stay 0, so both footer layouts
                        // get false and the title gets null text.
                        if (viewModelModule != null) {
                            // read viewModel.module.netCineVarIs_more
                            viewModelModuleNetCineVarIs_moreInt1 = viewModelModule.getNetCineVarIs_more();
                            // read viewModel.module.netCineVarIs_change
                            viewModelModuleNetCineVarIs_changeInt1 = viewModelModule.getNetCineVarIs_change();
                            // read viewModel.module.netCineVarModule_name
                            viewModelModuleNetCineVarModule_name = viewModelModule.getNetCineVarModule_name();
                        }


                        // read viewModel.module.netCineVarIs_more == 1
                        viewModelModuleNetCineVarIs_moreInt1Boolean = (viewModelModuleNetCineVarIs_moreInt1) == (1);
                        // read viewModel.module.netCineVarIs_change == 1
                        isChange = (viewModelModuleNetCineVarIs_changeInt1) == (1);
                }
                if (viewModel != null) {
                    // read viewModel.binder
                    viewModelBinder = viewModel.binder;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }


                // Registers the current list as field 0 so its changes reach onFieldChange; a null
                // list, as with a null model, drops any earlier registration.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Layout 3 is shown when is_more is 1 and runs detailClick, and layout 4 is shown when
            // is_change is 1 and runs moreClick; for example, is_more 1 and is_change 0 pass true
            // for layout 3 and false for layout 4.
            ViewBindingAdapters.isVisible(this.mboundView3, viewModelModuleNetCineVarIs_moreInt1Boolean);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelDetailClickAndroidxDatabindingViewsViewBindingAdapterOnClickCommand, false);
            ViewBindingAdapters.isVisible(this.mboundView4, isChange);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelMoreClickAndroidxDatabindingViewsViewBindingAdapterOnClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModuleNetCineVarModule_name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Three columns, set only on a full refresh because the value never depends on the
            // model.
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, so a list change alone (bit 0x1) still refreshes the adapter
            // with the current binder and items.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelBinder, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
