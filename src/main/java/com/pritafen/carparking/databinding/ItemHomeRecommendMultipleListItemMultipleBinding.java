/*
 * Abstract binding for the item_home_recommend_multiple_list_item_multiple layout. It holds the
 * ItemImageView and the bindable VodCollectionViewModel, and its static inflate and bind methods
 * pass the layout id to ViewDataBinding, which returns the concrete subclass that implements the
 * setter. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import ve.cli.home.items.VodCollectionViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeRecommendMultipleListItemMultipleBinding extends ViewDataBinding {

  @NonNull
  public final ItemImageView itemImg;

  @Bindable
  protected VodCollectionViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. itemImg comes from
   * the view array the subclass mapped.
   */
  public ItemHomeRecommendMultipleListItemMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  public abstract void setNetCineVarviewModel(@Nullable VodCollectionViewModel viewModel);

  @Nullable
  public VodCollectionViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleListItemMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // attachToRoot is passed through to the inflater. The cast holds because this layout id is
    // bound by this class.
    return (ItemHomeRecommendMultipleListItemMultipleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_multiple, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemHomeRecommendMultipleListItemMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleListItemMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ItemHomeRecommendMultipleListItemMultipleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_multiple, null, false, _bindingComponent);
  }

  /**
   * view must be the root of this layout. The layout id is passed so ViewDataBinding can pick the
   * matching binding class.
   */
  public static ItemHomeRecommendMultipleListItemMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleListItemMultipleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemHomeRecommendMultipleListItemMultipleBinding)bind(_bindingComponent, view, R.layout.item_home_recommend_multiple_list_item_multiple);
  }
}
