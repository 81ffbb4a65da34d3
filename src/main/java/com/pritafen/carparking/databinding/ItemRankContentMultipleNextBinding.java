/*
 * Ties the item_rank_content_multiple_next layout to a RankVideoItem. It exposes the item image
 * and name views, keeps the bindable view model, and gives static factories that either inflate
 * the layout or attach to an existing view. Each overload without a component passes
 * DataBindingUtil's default component on to the overload that takes one. Writing the view model is
 * left abstract: ItemRankContentMultipleNextBindingImpl stores it, marks it dirty and later pushes
 * its values into the views.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.ranking.ui.RankVideoItem;
import ve.cli.widget.image.ItemImageView;

/**
 * 排行榜列表
 */
public abstract class ItemRankContentMultipleNextBinding extends ViewDataBinding {

  @NonNull
  public final ItemImageView itemImg;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected RankVideoItem mNetCineVarviewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl passes 4.
   */
  public ItemRankContentMultipleNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.tvName = tvName;
  }

  public abstract void setNetCineVarviewModel(@Nullable RankVideoItem viewModel);

  @Nullable
  public RankVideoItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemRankContentMultipleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankContentMultipleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; with attachToRoot false
    // the root only supplies layout parameters.
    return ViewDataBinding.<ItemRankContentMultipleNextBinding>inflateInternal(inflater, R.layout.item_rank_content_multiple_next, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankContentMultipleNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankContentMultipleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankContentMultipleNextBinding>inflateInternal(inflater, R.layout.item_rank_content_multiple_next, null, false, component);
  }

  public static ItemRankContentMultipleNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankContentMultipleNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for a view already inflated from this
    // layout id.
    return (ItemRankContentMultipleNextBinding)bind(component, view, R.layout.item_rank_content_multiple_next);
  }
}
