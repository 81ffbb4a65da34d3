/*
 * Declares the typed binding for the activity_buy_vip layout. It holds final references to the
 * layout's named views, including the nested ActionbarBackBinding for the included action bar,
 * plus the bindable VipBuyViewModel. The constructor stores the views it is given without change,
 * and setNetCineVarviewModel is left for a subclass to supply. The static inflate and bind
 * overloads route through ViewDataBinding.inflateInternal or bind with R.layout.activity_buy_vip,
 * and when no component is given they use DataBindingUtil.getDefaultComponent().
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.VipBuyViewModel;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final LinearLayout buyVip;

  @NonNull
  public final ConstraintLayout mineVipBg;

  /**
   * The list view whose adapter and items are set outside this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout sureBuyVip;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipCommodity;

  @NonNull
  public final TextView tvVipCommodityPrice;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipDiscountRate;

  @NonNull
  public final TextView tvVipMaxDiscountRate;

  /**
   * Protected so the subclass setter can write it; getNetCineVarviewModel only reads it and
   * returns null until a model is set.
   */
  @Bindable
  protected VipBuyViewModel mNetCineVarviewModel;

  public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbar, LinearLayout buyVip, ConstraintLayout mineVipBg,
      RecyclerView rvList, RelativeLayout sureBuyVip, TextView tvVip, TextView tvVipCommodity,
      TextView tvVipCommodityPrice, TextView tvVipDesc, TextView tvVipDiscountRate,
      TextView tvVipMaxDiscountRate) {
    // The local field count tells the base class how many observable slots to reserve; each view
    // argument is stored as-is in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.buyVip = buyVip;
    this.mineVipBg = mineVipBg;
    this.rvList = rvList;
    this.sureBuyVip = sureBuyVip;
    this.tvVip = tvVip;
    this.tvVipCommodity = tvVipCommodity;
    this.tvVipCommodityPrice = tvVipCommodityPrice;
    this.tvVipDesc = tvVipDesc;
    this.tvVipDiscountRate = tvVipDiscountRate;
    this.tvVipMaxDiscountRate = tvVipMaxDiscountRate;
  }

  public abstract void setNetCineVarviewModel(@Nullable VipBuyViewModel NetCineVarviewModel);

  @Nullable
  public VipBuyViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_buy_vip; the cast assumes the binding
    // found belongs to that layout.
    return (ActivityBuyVipBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}
