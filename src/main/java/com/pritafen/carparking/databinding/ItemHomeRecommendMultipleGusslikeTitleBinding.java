/*
 * Holds the title TextView of the title row layout and the VodTitleViewModel meant for it, and
 * creates instances from R.layout.item_home_recommend_multiple_gusslike_title. The shorter inflate
 * overloads and bind supply DataBindingUtil.getDefaultComponent() and go to the component-taking
 * overloads, which call inflateInternal or the base bind with that layout. The model setter is
 * abstract and left to the subclass.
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

import ve.cli.home.items.VodTitleViewModel;

public abstract class ItemHomeRecommendMultipleGusslikeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter assigns this field; the getter returns null until then.
   */
  @Bindable
  protected VodTitleViewModel mNetCineVarviewModel;

  /**
   * tvTitle arrives already located, so nothing is looked up here.
   */
  public ItemHomeRecommendMultipleGusslikeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setNetCineVarviewModel(@Nullable VodTitleViewModel netCineVarviewModel);

  @Nullable
  public VodTitleViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeRecommendMultipleGusslikeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecommendMultipleGusslikeTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleGusslikeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root view is not added to any ViewGroup by this call.
    return (ItemHomeRecommendMultipleGusslikeTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_gusslike_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendMultipleGusslikeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root as it is inflated.
    return (ItemHomeRecommendMultipleGusslikeTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_gusslike_title, root, attachToRoot, component);
  }

  public static ItemHomeRecommendMultipleGusslikeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleGusslikeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated rather than creating one.
    return (ItemHomeRecommendMultipleGusslikeTitleBinding)bind(component, view, R.layout.item_home_recommend_multiple_gusslike_title);
  }
}
