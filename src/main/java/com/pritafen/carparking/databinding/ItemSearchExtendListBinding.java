/*
 * Ties the item_search_extend_list layout to a SearchExtendItem. It exposes a TextView named
 * ivName and two ImageViews, keeps the bindable view model, and gives static factories that
 * inflate the layout or attach to an existing view. Each overload without a component forwards
 * DataBindingUtil's default component to the one that takes it. Writing the model is abstract and
 * left to a subclass.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.SearchExtendItem;

public abstract class ItemSearchExtendListBinding extends ViewDataBinding {

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivRightView;

  @NonNull
  public final ImageView ivSearch;

  @Bindable
  protected SearchExtendItem mNetCineVarviewModel;

  /**
   * Stores the three views that the subclass hands over after mapping the layout.
   */
  public ItemSearchExtendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivName, ImageView ivRightView, ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivName = ivName;
    this.ivRightView = ivRightView;
    this.ivSearch = ivSearch;
  }

  public abstract void setNetCineVarviewModel(@Nullable SearchExtendItem viewModel);

  @Nullable
  public SearchExtendItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemSearchExtendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchExtendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemSearchExtendListBinding>inflateInternal(inflater, R.layout.item_search_extend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchExtendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchExtendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchExtendListBinding>inflateInternal(inflater, R.layout.item_search_extend_list, null, false, component);
  }

  public static ItemSearchExtendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchExtendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for a view already inflated from this
    // layout id.
    return (ItemSearchExtendListBinding)bind(component, view, R.layout.item_search_extend_list);
  }
}
