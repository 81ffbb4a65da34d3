/*
 * Keeps one recommend row, a title over a horizontal list, in step with a HomeSpecialListItem.
 * Replacing the model, or a change to its observable items list, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, rereads items, binder and module
 * title as needed, and hands the list to BindingRecyclerViewAdapters. The constructor maps three
 * views and runs a full invalidation, which is also what installs the layout manager.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import ve.cli.model.HomeModule;
import ve.cli.home.items.SpecialItem;
import ve.cli.home.items.HomeSpecialListItem;

/**
 * Bits in mDirtyFlags are 0x1 for a change in the items list, 0x2 for a replaced view model and
 * 0x4 for full invalidation.
 */
public class ItemRecommendMultipleSpecialListBindingImpl extends ItemRecommendMultipleSpecialListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemRecommendMultipleSpecialListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-entry array: 0 root LinearLayout, 1 title, 2 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRecommendMultipleSpecialListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches every mask in executeBindings, so the next pass rereads everything and also
      // resets the layout manager.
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
    // Id 4 is the view model; other ids return false.
    if (4 == variableId) {
      setNetCineVarviewModel((HomeSpecialListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetCineVarviewModel(@Nullable HomeSpecialListItem viewModel) {
    this.mNetCineVarviewModel = viewModel;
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
        // Slot 0 is the items list registered in executeBindings; a list change arrives with
        // fieldId 0 and marks 0x1.
        return onChangeViewModelItems((androidx.databinding.ObservableList<SpecialItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(
      androidx.databinding.ObservableList<SpecialItem> ViewModelItems,
      int fieldId) {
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
    ItemBinding viewModelItemsItemBinding = null;
    HomeModule viewModelModule = null;
    ObservableList<SpecialItem> viewModelItems = null;
    java.lang.String viewModelModuleNetCineVarModule_name = null;
    HomeSpecialListItem viewModel = this.mNetCineVarviewModel;

    if ((dirtyFlags & 0x7L) != 0) {

                // Items and binder are reread for any of the three bits, so a list change
                // reapplies the adapter with the current binder.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.binder
                    viewModelItemsItemBinding = viewModel.binder;
                }


                // Moves the list listener to the current items, or drops it when the model is
                // null.
                updateRegistration(0, viewModelItems);
        // The title depends on the model alone, so a change inside the items list does not reread
        // the module name.
        if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.module
          viewModelModule = viewModel.module;
        }


            if (viewModelModule != null) {
                // read viewModel.module.getNetCineVarModule_name()
                viewModelModuleNetCineVarModule_name = viewModelModule.getNetCineVarModule_name();
            }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // horizontal linear layout, not reversed
        RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.linear(0, false));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Passes the binder and items, leaving the remaining adapter options null; with a null
        // model both are null.
        BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemsItemBinding, viewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null model or module leaves the title text null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModuleNetCineVarModule_name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
