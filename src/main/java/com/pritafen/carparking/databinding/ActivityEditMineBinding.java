/*
 * Binding for the activity_edit_mine layout. It exposes an included action-bar binding, three
 * ClearableEditText fields, a CircleImageView, four TextViews and an EditMineViewModel variable.
 * The static inflate and bind helpers all target R.layout.activity_edit_mine. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(). The subclass implements
 * setNetCineVarviewModel, and the getter returns whatever it stored.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.EditMineViewModel;
import app.widget.ClearableEditText;
import app.widget.CircleImageView;

public abstract class ActivityEditMineBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final ClearableEditText edNickname;

  @NonNull
  public final ClearableEditText etAutograph;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @Bindable
  protected EditMineViewModel mNetCineVarviewModel;

  /**
   * The views are assigned strictly by parameter position. Because several parameters share a
   * type, passing them in a different order still compiles but puts the wrong view in a field.
   */
  public ActivityEditMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbar, ClearableEditText edNickname,
      ClearableEditText etAutograph, ClearableEditText etPhone, CircleImageView ivImage, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.edNickname = edNickname;
    this.etAutograph = etAutograph;
    this.etPhone = etPhone;
    this.ivImage = ivImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  public abstract void setNetCineVarviewModel(@Nullable EditMineViewModel viewModel);

  @Nullable
  public EditMineViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the single-argument one below
    // differ only in the root and attach arguments they forward.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMineBinding>inflateInternal(inflater, R.layout.activity_edit_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view detached, with no parent
    // layout params applied.
    return ViewDataBinding.<ActivityEditMineBinding>inflateInternal(inflater, R.layout.activity_edit_mine, null, false, component);
  }

  public static ActivityEditMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the activity_edit_mine layout.
    return (ActivityEditMineBinding)bind(component, view, R.layout.activity_edit_mine);
  }
}
