/*
 * Declares the charge-order row binding. It holds no view fields of its own, only a protected
 * ChargeOrderViewModel slot with an abstract setter and a getter. All static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_charge_order. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.pritafen.carparking.R;

import ve.cli.viewmodel.ChargeOrderViewModel;

public abstract class ItemChargeOrderBinding extends ViewDataBinding {
    @Bindable
    protected ChargeOrderViewModel mNetCineVarviewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a
     * subclass may register.
     */
    public ItemChargeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNetCineVarviewModel(@Nullable ChargeOrderViewModel viewModel);

    @Nullable
    public ChargeOrderViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ItemChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, so root and attachToRoot are handled by
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent
        // yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charge_order, null, false, component);
    }

    public static ItemChargeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChargeOrderBinding) ViewDataBinding.bind(component, view, R.layout.item_charge_order);
    }

    @NonNull
    @Deprecated
    public static ItemChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charge_order, root, attachToRoot, component);
    }
}
