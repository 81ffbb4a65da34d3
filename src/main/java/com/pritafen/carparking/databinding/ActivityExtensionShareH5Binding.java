/*
 * Declares the binding base for activity_extension_share_h5, which holds the actionbar_back
 * include binding, a WebView and an ExtensionViewModel slot. Each inflate and bind overload
 * without a component uses DataBindingUtil's default component. It delegates to a form that
 * inflates R.layout.activity_extension_share_h5 or binds an existing view of that layout. Setting
 * the view model is left to a subclass through the abstract setter.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.ExtensionViewModel;

public abstract class ActivityExtensionShareH5Binding extends ViewDataBinding {

  /**
   * Held for subclasses to write; the getter returns it as stored, null until set.
   */
  @Bindable
  protected ExtensionViewModel mNetCineVarviewModel;

  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final WebView shareWebView;

  /**
   * Stores the include binding and the WebView handed in by a subclass, while the superclass
   * records the observable slot count.
   */
  public ActivityExtensionShareH5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackBinding actionbar, WebView shareWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.shareWebView = shareWebView;
  }

  public abstract void setNetCineVarviewModel(@Nullable ExtensionViewModel NetCineVarviewModel);

  @Nullable
  public ExtensionViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityExtensionShareH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtensionShareH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionShareH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtensionShareH5Binding>inflateInternal(inflater, R.layout.activity_extension_share_h5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionShareH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view without parent layout
    // params.
    return ViewDataBinding.<ActivityExtensionShareH5Binding>inflateInternal(inflater, R.layout.activity_extension_share_h5, null, false, component);
  }

  public static ActivityExtensionShareH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtensionShareH5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found or created for this layout id is narrowed to this type by the cast.
    return (ActivityExtensionShareH5Binding)bind(component, view, R.layout.activity_extension_share_h5);
  }
}
