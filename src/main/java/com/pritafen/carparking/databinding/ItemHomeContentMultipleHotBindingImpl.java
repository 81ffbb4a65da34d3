/*
 * Carries out the hot-content row binding by tracking dirty bits in mDirtyFlags. Bit 0x1 means the
 * view model's items list changed, 0x2 means a new view model was set, and 0x4 means a full
 * rebind. Setters and list callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, then updates only the views whose inputs changed.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import ve.cli.model.HomeModule;
import ve.cli.home.vod.NetCineVarViewModel;
import ve.cli.home.vod.VodCardViewModel;

public class ItemHomeContentMultipleHotBindingImpl extends ItemHomeContentMultipleHotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeContentMultipleHotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The value 3 is the number of views the layout exposes. mapBindings fills bindings[0] with
    // the root LinearLayout, bindings[1] with the title and bindings[2] with the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeContentMultipleHotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, slot 0, is reserved for the observable items list.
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
        mDirtyFlags = 0x4L;
    }
    // The flag write happens before the request, so the scheduled executeBindings sees the 0x4
    // bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is the only variable this layout accepts; any other id returns false so the caller can
    // tell that the variable was not applied.
    if (4 == variableId) {
      setNetCineVarviewModel((NetCineVarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetCineVarviewModel(@Nullable NetCineVarViewModel netCineVarviewModel) {
    this.mNetCineVarviewModel = netCineVarviewModel;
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
        // Slot 0 is the items list registered in executeBindings. Its change callbacks arrive here
        // with fieldId 0, and only that id marks the binding dirty.
        return onChangeViewModelItems((ObservableList<VodCardViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableList<VodCardViewModel> ViewModelItems, int fieldId) {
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
      // The snapshot is taken and cleared in one locked step, so changes that arrive during
      // binding set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String netCineVarModuleName = null;
    ObservableList<VodCardViewModel> viewModelItems = null;
    ItemBinding viewModelItemBinding = null;
    NetCineVarViewModel cmTopHotVM = mNetCineVarviewModel;
    HomeModule homeModule = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (cmTopHotVM != null) {
          // read cmTopHotVM.items
          viewModelItems = cmTopHotVM.items;
          // read cmTopHotVM.itemBinding
          viewModelItemBinding = cmTopHotVM.itemBinding;
          // read cmTopHotVM.module
          homeModule = cmTopHotVM.module;
        }
        // Passing null when the view model is absent drops any earlier list listener. Passing a
        // new list moves the listener to that list.
        updateRegistration(0, viewModelItems);


        // The title is read only for a new view model or a full rebind. For example, when only the
        // list changed (dirtyFlags 0x1), this block is skipped and tvTitle keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {

              if (homeModule != null) {
                // read cmTopHotVM.module.netCineVarModuleName
                netCineVarModuleName = homeModule.getNetCineVarModule_name();
              }
        }
    }
    // the layout manager is only set on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {

        RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.grid(2));
    }
    if ((0x7L & dirtyFlags) != 0) {

        // Runs for any dirty bit, including a list-only change (0x1), so the adapter receives the
        // current items and item binding.
        BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.tvTitle, netCineVarModuleName);
    }
  }
}
