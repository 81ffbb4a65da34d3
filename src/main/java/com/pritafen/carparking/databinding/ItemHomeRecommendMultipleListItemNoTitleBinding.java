/*
 * Declares the binding for the item_home_recommend_multiple_list_item_no_title layout: it holds
 * the itemImg view and the RecommendItemViewModel field, and its static inflate and bind helpers
 * create an instance from a new or an existing view.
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

import ve.cli.home.vod.RecommendItemViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeRecommendMultipleListItemNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  /**
   * The subclass setter writes this and marks views dirty; the getter returns it as is, possibly
   * null.
   */
  @Bindable
  protected RecommendItemViewModel mNetCineVarviewModel;

  /**
   * The subclass passes _localFieldCount, the number of observable slots it registers, and the
   * itemImg view it found through mapBindings.
   */
  public ItemHomeRecommendMultipleListItemNoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  public abstract void setNetCineVarviewModel(@Nullable RecommendItemViewModel viewModel);

  @Nullable
  public RecommendItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; the ones taking a
   * component are marked deprecated.
   */
  @NonNull
  public static ItemHomeRecommendMultipleListItemNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendMultipleListItemNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemNoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendMultipleListItemNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_no_title, null, false, component);
  }

  public static ItemHomeRecommendMultipleListItemNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleListItemNoTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (ItemHomeRecommendMultipleListItemNoTitleBinding)bind(component, view, R.layout.item_home_recommend_multiple_list_item_no_title);
  }
}
