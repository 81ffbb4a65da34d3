/*
 * Holds the views of the horizontal recommendation row layout (a top LinearLayout, a
 * NestedRecyclerView list and a title TextView) together with the HomeVideoViewModel they show,
 * and creates instances from that layout. The two-argument and one-argument inflate overloads and
 * the one-argument bind all supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overloads. Those overloads call inflateInternal or the base bind with
 * R.layout.item_home_recommend_multiple_gusslike_horization. Pushing the model into the views is
 * left to the subclass through the abstract setter.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.items.HomeVideoViewModel;
import ve.cli.widget.recycler.NestedRecyclerView;

public abstract class ItemHomeRecommendMultipleGusslikeHorizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter assigns this field, so it stays null until a model is set;
   * getNetCineVarviewModel returns it as stored.
   */
  @Bindable
  protected HomeVideoViewModel mNetCineVarviewModel;

  /**
   * The view references arrive already located, so this constructor does no lookup;
   * _localFieldCount is the number of observable slots the base class reserves for the subclass.
   */
  public ItemHomeRecommendMultipleGusslikeHorizationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llTop, NestedRecyclerView rvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setNetCineVarviewModel(@Nullable HomeVideoViewModel netCineVarviewModel);

  @Nullable
  public HomeVideoViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeRecommendMultipleGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecommendMultipleGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root view itself.
    return (ItemHomeRecommendMultipleGusslikeHorizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_gusslike_horization, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root during inflation.
    return (ItemHomeRecommendMultipleGusslikeHorizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_gusslike_horization, root, attachToRoot, component);
  }

  public static ItemHomeRecommendMultipleGusslikeHorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleGusslikeHorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one.
    return (ItemHomeRecommendMultipleGusslikeHorizationBinding)bind(component, view, R.layout.item_home_recommend_multiple_gusslike_horization);
  }
}
