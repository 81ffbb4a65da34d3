/*
 * Abstract data-binding class for the fragment_s2_page layout. It exposes the initial-loading
 * frame and the page root linear layout, and keeps a ModuleViewModel that the concrete subclass
 * sets. Each static inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind
 * with this layout's resource id. The component-less overloads fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.content.home.ModuleViewModel;

public abstract class FragmentS2PageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout initialLoading;

  @NonNull
  public final LinearLayout pageRoot;

  /**
   * Null until the subclass setter stores a model, so getNetCineVarviewModel can return null.
   */
  @Bindable
  protected ModuleViewModel mNetCineVarviewModel;

  /**
   * The subclass passes views it has already found and cast, along with the number of observable
   * slots it watches.
   */
  public FragmentS2PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout initialLoading, LinearLayout pageRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initialLoading = initialLoading;
    this.pageRoot = pageRoot;
  }

  public abstract void setNetCineVarviewModel(@Nullable ModuleViewModel NetCineVarviewModel);

  @Nullable
  public ModuleViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static FragmentS2PageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentS2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentS2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent is used only for layout parameters
    // and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_s2_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentS2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_s2_page, null, false, component);
  }

  public static FragmentS2PageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentS2PageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_s2_page layout, because the generic result
    // is cast to this type.
    return (FragmentS2PageBinding)bind(component, view, R.layout.fragment_s2_page);
  }
}
