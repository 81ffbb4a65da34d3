/*
 * Declares the binding type for the item_home_recommend_multiple_list_item_hot layout. It exposes
 * the itemImg view and a HomeHotVodItem model field. Every static inflate or bind overload ends in
 * ViewDataBinding with that layout resource, and the overloads without a component use the default
 * binding component. Setting the model is left to a subclass.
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

import ve.cli.home.items.HomeHotVodItem;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeRecommendMultipleListItemHotBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  /**
   * Stays null until a model is set; getNetCineVarviewModel returns it as stored.
   */
  @Bindable
  protected HomeHotVodItem mNetCineVarviewModel;

  /**
   * _localFieldCount is passed straight to the base as the number of observable-field slots the
   * subclass will register.
   */
  public ItemHomeRecommendMultipleListItemHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  /**
   * Implementations store the model and schedule the views to be refreshed.
   */
  public abstract void setNetCineVarviewModel(@Nullable HomeHotVodItem NetCineVarviewModel);

  @Nullable
  public HomeHotVodItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendMultipleListItemHotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemHomeRecommendMultipleListItemHotBinding>inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemHotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendMultipleListItemHotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes have no parent to be resolved against.
    return ViewDataBinding.<ItemHomeRecommendMultipleListItemHotBinding>inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_hot, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemHomeRecommendMultipleListItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleListItemHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (ItemHomeRecommendMultipleListItemHotBinding)bind(component, view, R.layout.item_home_recommend_multiple_list_item_hot);
  }
}
