/*
 * Declares the binding for the charge order list layout: public references to the included action
 * bar, the SmartRefreshLayout and the RecyclerView, a bindable OrderListViewModel, and static
 * factories. The inflate overloads without a component fall through to DataBindingUtil's default
 * component and end in inflateInternal with R.layout.activity_charge_order_list. bind casts the
 * binding of an already inflated view. A concrete subclass supplies setNetCineVarviewModel and the
 * update logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ve.cli.viewmodel.OrderListViewModel;

public abstract class ActivityChargeOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Held here so the getter works for any subclass; the concrete setter assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected OrderListViewModel mNetCineVarviewModel;

  public ActivityChargeOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackBinding actionbar, SmartRefreshLayout refreshLayout,
      RecyclerView rvList) {
    // _localFieldCount sets how many observables the subclass may register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  public abstract void setNetCineVarviewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityChargeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by chaining through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeOrderListBinding>inflateInternal(inflater, R.layout.activity_charge_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeOrderListBinding>inflateInternal(inflater, R.layout.activity_charge_order_list, null, false, component);
  }

  public static ActivityChargeOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for this view to be of this type.
    return (ActivityChargeOrderListBinding)bind(component, view, R.layout.activity_charge_order_list);
  }
}
