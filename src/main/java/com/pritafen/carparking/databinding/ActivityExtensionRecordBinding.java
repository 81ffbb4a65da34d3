/*
 * Declares the public surface of the view binding for the activity_extension_record layout: the
 * included toolbar binding, the tvEmpty text view, and a @Bindable ExtensionRecordViewModel that
 * subclasses must be able to set. Each static inflate or bind overload without a component
 * supplies DataBindingUtil's default component and delegates to an overload that takes one. Those
 * in turn call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout and cast
 * the result.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.ExtensionRecordViewModel;

public abstract class ActivityExtensionRecordBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Written only by the subclass setter, and read back by the getter below.
     */
    @Bindable
    protected ExtensionRecordViewModel mNetCineVarviewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on.
     */
    public ActivityExtensionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ActionbarBackBinding actionbar,
                                             TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Implementations store the model and schedule a rebind, and null is allowed.
     */
    public abstract void setNetCineVarviewModel(@Nullable ExtensionRecordViewModel viewModel);

    @Nullable
    public ExtensionRecordViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to anything.
        return (ActivityExtensionRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_extension_record, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExtensionRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_extension_record, root, attachToRoot, component);
    }

    /**
     * Binds a view that already exists, which must have been inflated from
     * activity_extension_record for the cast to hold.
     */
    public static ActivityExtensionRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExtensionRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_extension_record);
    }
}
