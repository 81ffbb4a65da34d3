/*
 * Declares the binding for the item_home_content_multiple_list_item_category_list layout. It
 * exposes no child view fields and holds only a CategoryItemViewModel. Its static inflate and bind
 * factories pass this layout id to ViewDataBinding, which returns the matching concrete binding.
 * The shorter overloads supply the default DataBindingComponent, and the deprecated ones take the
 * component from the caller.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.vod.CategoryItemViewModel;

public abstract class ItemHomeContentMultipleListItemCategoryListBinding extends ViewDataBinding {
  /**
   * Holds the bound category view model. The subclass setter writes it, and it is null until set.
   */
  @Bindable
  protected CategoryItemViewModel mNetCineVarviewModel;

  /**
   * No view references are passed in, because the layout's single view is the root itself.
   */
  public ItemHomeContentMultipleListItemCategoryListBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNetCineVarviewModel(@Nullable CategoryItemViewModel netCineVarviewModel);

  @Nullable
  public CategoryItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleListItemCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleListItemCategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleListItemCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this binding.
    return ViewDataBinding.<ItemHomeContentMultipleListItemCategoryListBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_category_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleListItemCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the root view itself.
    return ViewDataBinding.<ItemHomeContentMultipleListItemCategoryListBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_category_list, null, false, component);
  }

  public static ItemHomeContentMultipleListItemCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleListItemCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was bound to a layout other than this one.
    return (ItemHomeContentMultipleListItemCategoryListBinding)bind(component, view, R.layout.item_home_content_multiple_list_item_category_list);
  }
}
