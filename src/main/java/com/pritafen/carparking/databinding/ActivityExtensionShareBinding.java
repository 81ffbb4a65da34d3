/*
 * Declares the typed view fields and the view-model slot for the activity_extension_share layout,
 * plus the static entry points that inflate or bind it. Each overload without a component argument
 * fills in DataBindingUtil's default component and delegates to a form that takes one. That form
 * either inflates R.layout.activity_extension_share or binds an existing view of that layout.
 * Subclasses implement setNetCineVarviewModel; the ones shown store the value in
 * mNetCineVarviewModel, which the getter returns.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import ve.cli.viewmodel.ExtensionViewModel;

public abstract class ActivityExtensionShareBinding extends ViewDataBinding {

  /**
   * Protected so subclasses can write it; the getter returns it as stored, null until a view model
   * is set.
   */
  @Bindable
  protected ExtensionViewModel mNetCineVarviewModel;

  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final RConstraintLayout clCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RTextView tvShare;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from its binding array.
   */
  public ActivityExtensionShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbar, RConstraintLayout clCode, ImageView ivCode,
      LinearLayout llAdd, TextView tv1, RTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.clCode = clCode;
    this.ivCode = ivCode;
    this.llAdd = llAdd;
    this.tv1 = tv1;
    this.tvShare = tvShare;
  }

  public abstract void setNetCineVarviewModel(@Nullable ExtensionViewModel NetCineVarviewModel);

  @Nullable
  public ExtensionViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityExtensionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtensionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives layout params from the parent without adding the
    // view to it.
    return ViewDataBinding.<ActivityExtensionShareBinding>inflateInternal(inflater, R.layout.activity_extension_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtensionShareBinding>inflateInternal(inflater, R.layout.activity_extension_share, null, false, component);
  }

  public static ActivityExtensionShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtensionShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a ViewDataBinding for this layout id; the cast narrows it to this
    // type.
    return (ActivityExtensionShareBinding)bind(component, view, R.layout.activity_extension_share);
  }
}
