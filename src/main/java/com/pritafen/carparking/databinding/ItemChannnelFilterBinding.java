/*
 * Base type for a filter-tag item binding backed by a TagItemViewModel. It declares no view
 * fields, and every inflate and bind overload resolves to layout item_channnel_filter. The short
 * overloads supply DataBindingUtil's default component and hand off to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind.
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

import ve.cli.viewmodel.TagItemViewModel;

public abstract class ItemChannnelFilterBinding extends ViewDataBinding {

  /**
   * The last model passed to the concrete setter, returned by the getter. It is null until one is
   * set.
   */
  @Bindable
  protected TagItemViewModel mNetCineVarviewModel;

  public ItemChannnelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNetCineVarviewModel(@Nullable TagItemViewModel netCineVarviewModel);

  @Nullable
  public TagItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemChannnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannnelFilterBinding>inflateInternal(inflater, R.layout.item_channnel_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannnelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<ItemChannnelFilterBinding>inflateInternal(inflater, R.layout.item_channnel_filter, null, false, component);
  }

  public static ItemChannnelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannnelFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_channnel_filter.
    return (ItemChannnelFilterBinding)bind(component, view, R.layout.item_channnel_filter);
  }
}
