/*
 * Holds the views of the hot-list row layout, a RecyclerView and a title TextView, together with
 * the HomeVideoHotItem they show, and creates instances from
 * R.layout.item_home_recommend_multiple_hot. The shorter inflate overloads and bind add
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads, which call
 * inflateInternal or the base bind. Moving the model into the views falls to the subclass setter.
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

import ve.cli.home.items.HomeVideoHotItem;

public abstract class ItemHomeRecommendMultipleHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass setter assigns it; getNetCineVarviewModel returns it as stored.
   */
  @Bindable
  protected HomeVideoHotItem mNetCineVarviewModel;

  /**
   * Both views are handed in already located; _localFieldCount sizes the observable slots the base
   * class keeps for the subclass.
   */
  public ItemHomeRecommendMultipleHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setNetCineVarviewModel(@Nullable HomeVideoHotItem netCineVarviewModel);

  @Nullable
  public HomeVideoHotItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeRecommendMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecommendMultipleHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to add the root
    // view.
    return (ItemHomeRecommendMultipleHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_hot, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeRecommendMultipleHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_hot, root, attachToRoot, component);
  }

  public static ItemHomeRecommendMultipleHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view rather than creating one.
    return (ItemHomeRecommendMultipleHotBinding)bind(component, view, R.layout.item_home_recommend_multiple_hot);
  }
}
