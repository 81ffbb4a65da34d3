/*
 * Declares the two view references and the view-model slot for the dialog_cling_open_float layout,
 * with static helpers to inflate or bind it. The constructor stores ll and tvMessage as given by a
 * subclass, which also implements setNetCineVarviewModel. The field that setter writes is what
 * getNetCineVarviewModel returns, null until set. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.VideoPlayDetailViewModel;

public abstract class DialogClingOpenFloatBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected VideoPlayDetailViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount reserves observable listener slots in the base binding;
   * DialogClingOpenFloatBindingImpl passes 0 because it observes no fields.
   */
  public DialogClingOpenFloatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvMessage = tvMessage;
  }

  public abstract void setNetCineVarviewModel(@Nullable VideoPlayDetailViewModel viewModel);

  @Nullable
  public VideoPlayDetailViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static DialogClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whichever overload is used, the result is bound to
    // dialog_cling_open_float.
    return ViewDataBinding.<DialogClingOpenFloatBinding>inflateInternal(inflater, R.layout.dialog_cling_open_float, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view, which suits content handed to a dialog.
    return ViewDataBinding.<DialogClingOpenFloatBinding>inflateInternal(inflater, R.layout.dialog_cling_open_float, null, false, component);
  }

  public static DialogClingOpenFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClingOpenFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_cling_open_float.
    return (DialogClingOpenFloatBinding)bind(component, view, R.layout.dialog_cling_open_float);
  }
}
