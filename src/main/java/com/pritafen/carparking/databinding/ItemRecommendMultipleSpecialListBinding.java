/*
 * Ties the item_recommend_multiple_special_list layout to a HomeSpecialListItem. It exposes the
 * list RecyclerView and the title view, keeps the bindable view model, and gives static factories
 * that inflate the layout or attach to an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take one.
 * ItemRecommendMultipleSpecialListBindingImpl implements the abstract setter and fills the list
 * and title from the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import ve.cli.home.items.HomeSpecialListItem;

public abstract class ItemRecommendMultipleSpecialListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeSpecialListItem mNetCineVarviewModel;

  /**
   * The Impl passes 1 as _localFieldCount, which is the one slot for the model's observable item
   * list.
   */
  public ItemRecommendMultipleSpecialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setNetCineVarviewModel(@Nullable HomeSpecialListItem viewModel);

  @Nullable
  public HomeSpecialListItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemRecommendMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; with attachToRoot false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRecommendMultipleSpecialListBinding>inflateInternal(inflater, R.layout.item_recommend_multiple_special_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached.
    return ViewDataBinding.<ItemRecommendMultipleSpecialListBinding>inflateInternal(inflater, R.layout.item_recommend_multiple_special_list, null, false, component);
  }

  public static ItemRecommendMultipleSpecialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendMultipleSpecialListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for a view already inflated from this
    // layout.
    return (ItemRecommendMultipleSpecialListBinding)bind(component, view, R.layout.item_recommend_multiple_special_list);
  }
}
