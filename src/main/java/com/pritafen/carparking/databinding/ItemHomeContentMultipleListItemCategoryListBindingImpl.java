/*
 * Binds a category label whose root is a single TextView that shows the view model's name and runs
 * its click command. mDirtyFlags uses 0x1 for a new view model and 0x2 for a full rebind. The view
 * model exposes no observable fields here, so only setting a view model or invalidating everything
 * refreshes the text and the click handler.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;
import viewadapter.ViewBindingAdapters;

import ve.cli.home.vod.CategoryItemViewModel;

public class ItemHomeContentMultipleListItemCategoryListBindingImpl extends ItemHomeContentMultipleListItemCategoryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemHomeContentMultipleListItemCategoryListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 1 means mapBindings finds only the root view, stored at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemHomeContentMultipleListItemCategoryListBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero local field count matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the initial all-bits value with 0x2, so the first executeBindings runs as
        // a full rebind.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is the only accepted variable; other ids return false and change nothing.
    if (4 == variableId) {
      setNetCineVarviewModel((CategoryItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetCineVarviewModel(@Nullable CategoryItemViewModel netCineVarviewModel) {
    this.mNetCineVarviewModel = netCineVarviewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so changes made inside the view model after it is set
    // are not shown until the view model is set again or invalidateAll runs.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter called during binding
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String cmTopCategoryNameName = null;
    CategoryItemViewModel cmTopCategoryNameVM = mNetCineVarviewModel;
    BindingCommand cmTopCategoryNameVMOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model, both values stay null. The text is then cleared and the click
        // command is set to null.
        if (cmTopCategoryNameVM != null) {
          // read cmTopCategoryNameVM.name
          cmTopCategoryNameName = cmTopCategoryNameVM.name;
          // read cmTopCategoryNameVM.onClick
          cmTopCategoryNameVMOnClick = cmTopCategoryNameVM.onClick;
        }
    }
    // 0x3 matches either bit, so both a new view model and a full rebind rewrite the text and the
    // click command together.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView0, cmTopCategoryNameName);
        ViewBindingAdapters.onClickCommand(this.mboundView0, cmTopCategoryNameVMOnClick, false);
    }
  }
}
