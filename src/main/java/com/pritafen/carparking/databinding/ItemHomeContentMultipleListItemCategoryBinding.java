/*
 * Declares the binding for the item_home_content_multiple_list_item_category layout. It exposes
 * the ItemImageView and holds a VodItemViewModel. Its inflate and bind factories pass the layout
 * id to ViewDataBinding so the matching concrete binding is built. The two-argument inflate and
 * the one-argument bind use the default DataBindingComponent. The deprecated overloads let the
 * caller supply the component.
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

import ve.cli.home.vod.VodItemViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeContentMultipleListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  /**
   * Holds the bound item view model. It is written by the subclass setter and is null until one is
   * set.
   */
  @Bindable
  protected VodItemViewModel mNetCineVarviewModel;

  /**
   * itemImg is the only child view kept as a public field. The subclass keeps the layout's other
   * views privately.
   */
  public ItemHomeContentMultipleListItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  public abstract void setNetCineVarviewModel(@Nullable VodItemViewModel netCineVarviewModel);

  @Nullable
  public VodItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned root is not added to any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_category, null, false, component);
  }

  public static ItemHomeContentMultipleListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleListItemCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; otherwise the cast to this binding type fails.
    return (ItemHomeContentMultipleListItemCategoryBinding)bind(component, view, R.layout.item_home_content_multiple_list_item_category);
  }
}
