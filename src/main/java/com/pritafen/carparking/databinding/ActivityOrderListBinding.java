/*
 * Declares the typed binding for the activity_order_list layout. It exposes the included action
 * bar binding, the tvEmpty TextView and a bindable OrderListViewModel2, plus static factories that
 * inflate that layout or bind an existing view. The short overloads supply DataBindingUtil's
 * default component and defer to the deprecated versions that take it explicitly.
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

import ve.cli.viewmodel.OrderListViewModel2;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final android.widget.TextView tvEmpty;
    /**
     * Set only through the concrete subclass's setter; the getter returns it unchanged, or null if
     * it was never set.
     */
    @Bindable
    protected OrderListViewModel2 mNetCineVarviewModel;

    /**
     * Fields are assigned once, from views the subclass found at inflation; the local field count
     * sizes the observer table.
     */
    public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ActionbarBackBinding actionbar, android.widget.TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setNetCineVarviewModel(@Nullable OrderListViewModel2 NetCineVarviewModel);

    @Nullable
    public OrderListViewModel2 getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }

    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_order_list.
        return (ActivityOrderListBinding) bind(component, view, R.layout.activity_order_list);
    }
}
