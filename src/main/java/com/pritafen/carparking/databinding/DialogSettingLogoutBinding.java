/*
 * Holds the two TextViews of the dialog_setting_logout layout and the MineViewModel2 they are
 * bound to, and provides static factories that inflate or bind that layout. The concrete subclass
 * receives the views from the binding mapping and implements setNetCineVarviewModel. The inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_setting_logout, casting the result to this type.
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

import ve.cli.viewmodel.MineViewModel2;

/**
 * Views of dialog_setting_logout and its MineViewModel2.
 */
public abstract class DialogSettingLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @Bindable
    protected MineViewModel2 mNetCineVarviewModel;

    protected DialogSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCancel
            , TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * update on the next binding pass rather than inside this call.
     */
    public abstract void setNetCineVarviewModel(@Nullable MineViewModel2 NetCineVarviewModel);

    @Nullable
    public MineViewModel2 getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static DialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent, which is null unless one has been
        // installed, and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and gets no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSettingLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_setting_logout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSettingLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_setting_logout, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component; the view must come from
     * dialog_setting_logout for the library call to succeed.
     */
    public static DialogSettingLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSettingLogoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_setting_logout);
    }
}
