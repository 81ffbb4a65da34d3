/*
 * Declares the view fields and factory methods for the binding of the fragment_member_h5 layout. A
 * concrete subclass supplies the views and implements setNetCineVarviewModel. The static methods
 * either inflate the layout or bind an existing view, using the default binding component unless
 * one is passed.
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

import ve.cli.viewmodel.InviteViewModel;

public abstract class FragmentMemberH5Binding extends ViewDataBinding {
  /**
   * Child binding for the included action bar layout; its views are reached through it.
   */
  @NonNull
    public final ActionbarBackBinding actionbar;
  @NonNull
    public final WebView shareWebView;
  /**
   * Written by the subclass setter and returned by getNetCineVarviewModel; null until a view model
   * is set.
   */
  @Bindable
  protected InviteViewModel mNetCineVarviewModel;
  public FragmentMemberH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbar, WebView shareWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.shareWebView = shareWebView;
  }
  public abstract void setNetCineVarviewModel(@Nullable InviteViewModel netCineVarviewModel);
  @Nullable
  public InviteViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }
  @NonNull
  public static FragmentMemberH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component fills in DataBindingUtil's default and delegates to the
    // deprecated form that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMemberH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentMemberH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberH5Binding>inflateInternal(inflater, R.layout.fragment_member_h5, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FragmentMemberH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberH5Binding>inflateInternal(inflater, R.layout.fragment_member_h5, null, false, component);
  }
  public static FragmentMemberH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMemberH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_member_h5 rather than inflating a new one.
    return (FragmentMemberH5Binding)bind(component, view, R.layout.fragment_member_h5);
  }
}
