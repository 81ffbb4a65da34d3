/*
 * Declares the abstract binding for the item_order_list row layout. It holds four text views,
 * tvContent, tvMoney, tvOrderId and tvOrderStats, that an implementation supplies, plus the
 * OrderItemViewModel variable. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and fill in the default
 * DataBindingComponent when the caller passes none.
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

import ve.cli.viewmodel.OrderItemViewModel;

public abstract class ItemOrderListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderStats;
    /**
     * Set by the implementation's setter. The getter returns it as is, so it is null until a model
     * is bound.
     */
    @Bindable
    protected OrderItemViewModel mNetCineVarviewModel;

    /**
     * localFieldCount sizes the observable slot table. The four views are assigned in the order
     * given, so callers must pass them in this parameter order.
     */
    public ItemOrderListBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView tvMoney, TextView tvOrderId, TextView tvOrderStats) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
        this.tvOrderId = tvOrderId;
        this.tvOrderStats = tvOrderStats;
    }

    public abstract void setNetCineVarviewModel(@Nullable OrderItemViewModel orderItemViewModel);

    @Nullable
    public OrderItemViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container until
        // it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, null, false, component);
    }

    public static ItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind expects a view inflated from item_order_list, and the cast assumes the binding
        // found for that layout id is of this type.
        return (ItemOrderListBinding) bind(component, view, R.layout.item_order_list);
    }
}
