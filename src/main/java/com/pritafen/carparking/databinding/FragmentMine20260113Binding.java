/*
 * Holds the views and factory methods for the binding of the layout this class is named after. A
 * concrete subclass passes every view into the constructor and implements setNetCineVarviewModel.
 * The inflate and bind methods create that subclass through DataBindingUtil's default component
 * unless a component is given.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.MineViewModel;
import app.widget.CircleImageView;

public abstract class FragmentMine20260113Binding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. The NonNull annotations mean each
   * of these views must be present in the layout the subclass maps.
   */
  @NonNull
    public final ImageView copy;
  @NonNull
    public final CircleImageView ivHeader;
  @NonNull
    public final LinearLayout layoutAdView;
  @NonNull
    public final LinearLayout llRightLayout;
  @NonNull
    public final RelativeLayout rlDownload;
  @NonNull
    public final RelativeLayout rlLanguageChange;
  @NonNull
    public final Switch swhStatus;
  @NonNull
    public final LinearLayout topVp;
  @NonNull
    public final TextView tvBottomVp;
  @NonNull
    public final TextView tvName;
  @NonNull
    public final TextView tvSn;
  @NonNull
    public final TextView tvTopVp;
  @NonNull
    public final ConstraintLayout vipBg;
  /**
   * Bindable view model, read through getNetCineVarviewModel, which returns null until the
   * subclass setter has run.
   */
  @Bindable
  protected MineViewModel mNetCineVarviewModel;
  public FragmentMine20260113Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copy, CircleImageView ivHeader, LinearLayout layoutAdView, LinearLayout llRightLayout,
      RelativeLayout rlDownload, RelativeLayout rlLanguageChange, Switch swhStatus,
      LinearLayout topVp, TextView tvBottomVp, TextView tvName, TextView tvSn, TextView tvTopVp,
      ConstraintLayout vipBg) {
    // _localFieldCount tells the base class how many observable listener slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.ivHeader = ivHeader;
    this.layoutAdView = layoutAdView;
    this.llRightLayout = llRightLayout;
    this.rlDownload = rlDownload;
    this.rlLanguageChange = rlLanguageChange;
    this.swhStatus = swhStatus;
    this.topVp = topVp;
    this.tvBottomVp = tvBottomVp;
    this.tvName = tvName;
    this.tvSn = tvSn;
    this.tvTopVp = tvTopVp;
    this.vipBg = vipBg;
  }
  public abstract void setNetCineVarviewModel(@Nullable MineViewModel netCineVarviewModel);
  @Nullable
  public MineViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }
  @NonNull
  public static FragmentMine20260113Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMine20260113Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentMine20260113Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; with attachToRoot false, LayoutInflater uses the parent only
    // for layout parameters.
    return ViewDataBinding.<FragmentMine20260113Binding>inflateInternal(inflater, R.layout.fragment_mine_20260113, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FragmentMine20260113Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentMine20260113Binding>inflateInternal(inflater, R.layout.fragment_mine_20260113, null, false, component);
  }
  public static FragmentMine20260113Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMine20260113Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from this layout instead of inflating a new one.
    return (FragmentMine20260113Binding)bind(component, view, R.layout.fragment_mine_20260113);
  }
}
