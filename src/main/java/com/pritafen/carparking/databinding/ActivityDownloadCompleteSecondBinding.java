/*
 * Defines the abstract binding type for the activity_download_complete_second layout: it exposes
 * the included action bar binding and a bindable DownloadCompleteViewModel, and offers static
 * inflate and bind factories. Overloads without a component fall back to DataBindingUtil's default
 * component and all end in inflateInternal or bind with this layout's id. A subclass supplies
 * setNetCineVarviewModel, which fills the protected field that the getter returns.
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

import ve.cli.viewmodel.DownloadCompleteViewModel;

public abstract class ActivityDownloadCompleteSecondBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionbar;

  /**
   * Filled only through the subclass setter; the getter returns it unchanged and gives null until
   * a model is set.
   */
  @Bindable
  protected DownloadCompleteViewModel mNetCineVarviewModel;

  public ActivityDownloadCompleteSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackBinding actionbar) {
    // _localFieldCount is the number of observable slots the subclass uses for listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public abstract void setNetCineVarviewModel(@Nullable DownloadCompleteViewModel netCineVarviewModel);

  @Nullable
  public DownloadCompleteViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadCompleteSecondBinding>inflateInternal(inflater, R.layout.activity_download_complete_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the caller must add it.
    return ViewDataBinding.<ActivityDownloadCompleteSecondBinding>inflateInternal(inflater, R.layout.activity_download_complete_second, null, false, component);
  }

  public static ActivityDownloadCompleteSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadCompleteSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework builds the binding for this layout id from an existing view; the cast narrows
    // it to this type.
    return (ActivityDownloadCompleteSecondBinding)bind(component, view, R.layout.activity_download_complete_second);
  }
}
