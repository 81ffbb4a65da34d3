/*
 * Declares the binding for the item_home_content_multiple_hot layout. It keeps direct references
 * to the layout's RecyclerView and title TextView, plus the bound NetCineVarViewModel. Static
 * factories either inflate the layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, so the data binding library
 * picks the concrete subclass that finds the views and applies values.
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

import ve.cli.home.vod.NetCineVarViewModel;

public abstract class ItemHomeContentMultipleHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bound view model. The subclass setter writes it and getNetCineVarviewModel reads it;
   * it may be null.
   */
  @Bindable
  protected NetCineVarViewModel mNetCineVarviewModel;

  /**
   * The subclass passes in views it has already found in the inflated layout. _localFieldCount
   * tells the base class how many observable fields the subclass may register listeners on.
   */
  public ItemHomeContentMultipleHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setNetCineVarviewModel(@Nullable NetCineVarViewModel netCineVarviewModel);

  @Nullable
  public NetCineVarViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type happens implicitly, because inflateInternal is generic over the return
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_multiple_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot set to false, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_multiple_hot, null, false, component);
  }

  public static ItemHomeContentMultipleHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with a ClassCastException if the view was inflated from a different layout and so
    // resolves to a different binding class.
    return (ItemHomeContentMultipleHotBinding)bind(component, view, R.layout.item_home_content_multiple_hot);
  }
}
