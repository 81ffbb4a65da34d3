/*
 * Base type for a filter binding backed by a TypeFilterViewModel. It exposes only that model and
 * resolves every inflate and bind overload to layout item_channnel_filter_common. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The setter is abstract, so a concrete subclass must
 * supply how a new model marks the binding dirty.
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

import ve.cli.viewmodel.TypeFilterViewModel;

public abstract class ItemChannnelFilterCommonBinding extends ViewDataBinding {

  /**
   * Returned by getNetCineVarviewModel. It is null until the concrete setter stores a model.
   */
  @Bindable
  protected TypeFilterViewModel mNetCineVarviewModel;

  public ItemChannnelFilterCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNetCineVarviewModel(@Nullable TypeFilterViewModel netCineVarviewModel);

  @Nullable
  public TypeFilterViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemChannnelFilterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannnelFilterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannnelFilterCommonBinding>inflateInternal(inflater, R.layout.item_channnel_filter_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannnelFilterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannnelFilterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached for the
    // caller to place.
    return ViewDataBinding.<ItemChannnelFilterCommonBinding>inflateInternal(inflater, R.layout.item_channnel_filter_common, null, false, component);
  }

  public static ItemChannnelFilterCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannnelFilterCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_channnel_filter_common.
    return (ItemChannnelFilterCommonBinding)bind(component, view, R.layout.item_channnel_filter_common);
  }
}
