/*
 * Declares the binding type for the item_extension_record row. It exposes a CircleImageView as
 * clIv and keeps the bound ExtensionRecordViewModel2. Its static bind and inflate overloads end in
 * bind(obj, view, layout id) or ViewDataBinding.inflateInternal with item_extension_record.
 * Setting the view model is abstract, so a subclass decides how it reaches the views.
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

import ve.cli.viewmodel.ExtensionRecordViewModel2;
import app.widget.CircleImageView;

public abstract class ItemExtensionRecordBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView clIv;

    /**
     * Read back by getNetCineVarviewModel; storing it and triggering the rebind are left to the
     * subclass setter.
     */
    @Bindable
    protected ExtensionRecordViewModel2 mNetCineVarviewModel;

    /**
     * clIv is passed in by the subclass after it has located the view in the inflated tree.
     */
    public ItemExtensionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView clIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clIv = clIv;
    }

    /**
     * Uses the default component from DataBindingUtil; the view must be the root of
     * item_extension_record, since binding is done against that layout id.
     */
    public static ItemExtensionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExtensionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setNetCineVarviewModel(@Nullable ExtensionRecordViewModel2 viewModel);

    @Nullable
    public ExtensionRecordViewModel2 getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @Deprecated
    public static ItemExtensionRecordBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemExtensionRecordBinding) bind(obj, view, R.layout.item_extension_record);
    }

    @Deprecated
    @NonNull
    public static ItemExtensionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemExtensionRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_extension_record, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * container itself.
     */
    @NonNull
    public static ItemExtensionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExtensionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemExtensionRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_extension_record, null, false, component);
    }
}
