/*
 * Declares the binding for a filter item layout that exposes no view fields, only the current
 * FilterItemViewModel. Its static inflate and bind methods create or wrap that layout, and a
 * subclass supplies the setter.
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

import ve.cli.viewmodel.FilterItemViewModel;

public abstract class ItemLookChannnelFilterBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a model, and read back unchanged by the getter.
   */
  @Bindable
  protected FilterItemViewModel mNetCineVarviewModel;

  /**
   * No views are passed up, only the root and the number of observed fields.
   */
  public ItemLookChannnelFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNetCineVarviewModel(@Nullable FilterItemViewModel viewModel);

  @Nullable
  public FilterItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether root receives the
   * inflated view.
   */
  @NonNull
  public static ItemLookChannnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookChannnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookChannnelFilterBinding>inflateInternal(inflater, R.layout.item_look_channnel_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookChannnelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller adds the view itself.
   */
  @NonNull
  @Deprecated
  public static ItemLookChannnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLookChannnelFilterBinding>inflateInternal(inflater, R.layout.item_look_channnel_filter, null, false, component);
  }

  public static ItemLookChannnelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from the filter item layout with the given component and casts the
   * result.
   */
  @Deprecated
  public static ItemLookChannnelFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLookChannnelFilterBinding)bind(component, view, R.layout.item_look_channnel_filter);
  }
}
