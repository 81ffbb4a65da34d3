/*
 * Declares the typed binding for the activity_browser_a layout, holding its bindable
 * VipAuditViewModel variable, along with static factories that create or attach a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_browser_a, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses provide
 * setNetCineVarviewModel and the view updates.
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

import ve.cli.viewmodel.VipAuditViewModel;

public abstract class ActivityBrowserABinding extends ViewDataBinding {
  @Bindable
  protected VipAuditViewModel mNetCineVarviewModel;

  public ActivityBrowserABinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNetCineVarviewModel(@Nullable VipAuditViewModel NetCineVarviewModel);

  @Nullable
  public VipAuditViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityBrowserABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_a, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_a, null, false, component);
  }

  public static ActivityBrowserABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserABinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_browser_a; the cast assumes the binding
    // found belongs to that layout.
    return (ActivityBrowserABinding)bind(component, view, R.layout.activity_browser_a);
  }
}
