/*
 * Abstract binding for the item_home_recommend_multiple_list_item_new layout. It exposes an
 * ImageView named isUpdate, an ItemImageView and a bindable MultipleRecommendViewModel, and its
 * static inflate and bind methods pass that layout id to ViewDataBinding. ViewDataBinding creates
 * the concrete subclass that implements setNetCineVarviewModel, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.items.MultipleRecommendViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeRecommendMultipleListItemNewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView isUpdate;

  @NonNull
  public final ItemImageView itemImg;

  @Bindable
  protected MultipleRecommendViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The two views come from the
   * array the subclass built with mapBindings.
   */
  public ItemHomeRecommendMultipleListItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView isUpdate,
      ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isUpdate = isUpdate;
    this.itemImg = itemImg;
  }

  public abstract void setNetCineVarviewModel(@Nullable MultipleRecommendViewModel viewModel);

  @Nullable
  public MultipleRecommendViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleListItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The parent and attachToRoot go straight to the inflater; the cast holds because this layout
    // id maps to this binding class.
    return (ItemHomeRecommendMultipleListItemNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_new, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleListItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ItemHomeRecommendMultipleListItemNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_new, null, false, _bindingComponent);
  }

  /**
   * view must be the root of this layout. The layout id lets ViewDataBinding choose the matching
   * binding class.
   */
  public static ItemHomeRecommendMultipleListItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleListItemNewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemHomeRecommendMultipleListItemNewBinding)bind(_bindingComponent, view, R.layout.item_home_recommend_multiple_list_item_new);
  }
}
