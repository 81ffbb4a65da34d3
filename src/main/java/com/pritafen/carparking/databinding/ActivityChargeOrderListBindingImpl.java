/*
 * Implements the charge order list binding. It maps the five layout slots to views, listens to the
 * view model's show-empty flag and order list, and updates only the views whose inputs changed. A
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * mask, then sets the toolbar view model, the empty text's visibility and the RecyclerView
 * adapter; the item animator and layout manager are set only on a full rebind. The included action
 * bar is invalidated, given the lifecycle owner and executed with this binding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

public class ActivityChargeOrderListBindingImpl extends ActivityChargeOrderListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root (0) includes the action bar binding in slot 3, the RecyclerView and
    // empty-state TextView take 1 and 2, and the refresh layout takes 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"actionbar_back"}, new int[]{3}, new int[]{
        com.pritafen.carparking.R.layout.actionbar_back});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityChargeOrderListBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityChargeOrderListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 local observables correspond to ids 0 to 2 in onFieldChange; their order differs from
    // the VIP purchase binding, so ids mean nothing across bindings.
    super(bindingComponent, root, 3, (com.pritafen.carparking.databinding.ActionbarBackBinding) bindings[3], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.setContainedBinding(this.actionbar);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rvList.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit is in every mask checked and alone gates the one-time RecyclerView
      // setup.
      mDirtyFlags = 0x10L;
    }
    actionbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work exists if this mask or the action bar's mask still has bits set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the binding id of the view model variable
    if (4 == variableId) {
      setNetCineVarviewModel((ve.cli.viewmodel.OrderListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.OrderListViewModel ViewModel) {
    this.mNetCineVarviewModel = ViewModel;
    synchronized (this) {
      // A new view model sets 0x8, which every data mask includes, so all data-driven views
      // refresh; the 0x10-only block does not run.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.actionbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the show-empty flag, 1 the order list and 2 the action bar; each handler marks its
    // bit only when fieldId is 0.
    switch (localFieldId) {
      case 0:
        return onChangeNetCineVarviewModelNetCineVarshowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1:
        return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableArrayList<ve.cli.viewmodel.ChargeOrderViewModel>) object, fieldId);
      case 2:
        return onChangeActionbar((com.pritafen.carparking.databinding.ActionbarBackBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNetCineVarviewModelNetCineVarshowEmpty(
      androidx.databinding.ObservableBoolean ViewModelEmptyVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNetCineVarviewModelNetCineVarobservableList(
      androidx.databinding.ObservableArrayList<ve.cli.viewmodel.ChargeOrderViewModel> ViewModelOrderList,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActionbar(
      com.pritafen.carparking.databinding.ActionbarBackBinding Actionbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The mask is read and cleared under the lock, so changes made during this pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelOrderListItemBinding = null;
    int viewModelEmptyVisibleGetInt0 = 0;
    androidx.databinding.ObservableArrayList<ve.cli.viewmodel.ChargeOrderViewModel> viewModelOrderList = null;
    ve.cli.tc.base.EditableViewModel actionbarToolbarViewModel = null;
    ve.cli.viewmodel.OrderListViewModel viewModel = mNetCineVarviewModel;
    androidx.databinding.ObservableBoolean viewModelEmptyVisible = null;
    boolean viewModelEmptyVisibleGetInt08 = false;

    // 0x1b covers the show-empty, order list, view model and full-rebind bits; a change to the
    // action bar alone (0x4) skips reading the view model.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          viewModelEmptyVisible = viewModel.emptyVisible;
        }
        // Registering slot 0 makes a later set() on emptyVisible reach onFieldChange and mark 0x1.
        updateRegistration(0, viewModelEmptyVisible);
        if (viewModelEmptyVisible != null) {
          // A null view model or flag leaves this false, which hides the empty text.
          viewModelEmptyVisibleGetInt08 = viewModelEmptyVisible.get();
        }
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModelEmptyVisibleGetInt08) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }

        // Example: emptyVisible true gives 0 (VISIBLE) for the empty text; false gives 8 (GONE).
        viewModelEmptyVisibleGetInt0 = ((viewModelEmptyVisibleGetInt08) ? (0) : (8));
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          viewModelOrderListItemBinding = viewModel.itemBinding;
          viewModelOrderList = viewModel.orderList;
        }
        // Registers the order list so additions or removals mark 0x2 and rebind the adapter.
        updateRegistration(1, viewModelOrderList);
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          actionbarToolbarViewModel = viewModel.toolbarViewModel;
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.actionbar.setToolbarViewModel(actionbarToolbarViewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.mboundView2.setVisibility(viewModelEmptyVisibleGetInt0);
    }
    // Gated by 0x10 alone, so the item animator is removed and a linear layout manager installed
    // only on a full rebind, not on each data change.
    if ((dirtyFlags & 0x10L) != 0) {

      this.rvList.setItemAnimator(null);
      recycler.RecyclerViewBindings.setLayoutManager(this.rvList, recycler.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Passes the current item binding and order list; with no view model both are null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelOrderListItemBinding, viewModelOrderList, null, null, null, null);
    }
    // Executes the action bar after its toolbar view model was set above.
    executeBindingsOn(actionbar);
  }
  // Dirty bits: 0x1 show-empty flag, 0x2 observable list, 0x4 action bar, 0x8 view model, 0x10 full rebind,
  // 0x20/0x40 show-empty off/on
  private long mDirtyFlags = 0xffffffffffffffffL;
}
