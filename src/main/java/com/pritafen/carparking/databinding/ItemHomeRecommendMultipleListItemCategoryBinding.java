/*
 * Holds the single ItemImageView of the category list item layout and the ActivityRunnable meant
 * for it, and creates instances from R.layout.item_home_recommend_multiple_list_item_category. The
 * shorter inflate overloads and bind supply DataBindingUtil.getDefaultComponent() and forward to
 * the component-taking overloads, which call inflateInternal or the base bind with that layout.
 * Storing the model and pushing it into itemImg is left to a subclass through the abstract setter.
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

import ve.cli.home.items.ActivityRunnable;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeRecommendMultipleListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  /**
   * Null until a subclass setter assigns it; the getter returns it unchanged.
   */
  @Bindable
  protected ActivityRunnable mNetCineVarviewModel;

  /**
   * itemImg is passed in already located, and _localFieldCount sets how many observable slots the
   * base class reserves.
   */
  public ItemHomeRecommendMultipleListItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  public abstract void setNetCineVarviewModel(@Nullable ActivityRunnable netCineVarviewModel);

  @Nullable
  public ActivityRunnable getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleListItemCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return (ItemHomeRecommendMultipleListItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleListItemCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the root view is added to root during inflation.
    return (ItemHomeRecommendMultipleListItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_category, root, attachToRoot, component);
  }

  public static ItemHomeRecommendMultipleListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleListItemCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemHomeRecommendMultipleListItemCategoryBinding)bind(component, view, R.layout.item_home_recommend_multiple_list_item_category);
  }
}
