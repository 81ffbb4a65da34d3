/*
 * Base type for a price-list item binding. It exposes the original-price text view and the current
 * CommodityViewModel, and every inflate and bind overload resolves to layout item_buy_vip_selling.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. Those in turn call ViewDataBinding.inflateInternal or bind.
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

import ve.cli.viewmodel.CommodityViewModel;

public abstract class ItemBuyVipSellingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Holds the last model handed to the concrete setter. The getter returns it, or null until one
   * is set.
   */
  @Bindable
  protected CommodityViewModel mNetCineVarviewModel;

  public ItemBuyVipSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginalPrice = tvOriginalPrice;
  }

  public abstract void setNetCineVarviewModel(@Nullable CommodityViewModel netCineVarviewModel);

  @Nullable
  public CommodityViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemBuyVipSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyVipSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyVipSellingBinding>inflateInternal(inflater, R.layout.item_buy_vip_selling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyVipSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyVipSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ItemBuyVipSellingBinding>inflateInternal(inflater, R.layout.item_buy_vip_selling, null, false, component);
  }

  public static ItemBuyVipSellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyVipSellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_buy_vip_selling.
    return (ItemBuyVipSellingBinding)bind(component, view, R.layout.item_buy_vip_selling);
  }
}
