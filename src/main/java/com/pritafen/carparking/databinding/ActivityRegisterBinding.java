/*
 * Holds typed handles to the registration screen's views, including the ClearableEditText
 * etUsername and the two password fields with their ImageViews, together with one bindable
 * RegisterViewModel slot. The static inflate and bind methods pass the activity_register resource
 * id to ViewDataBinding and return this binding type. A subclass provides setNetCineVarviewModel
 * to store the model and trigger rebinding.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.RegisterViewModel;
import app.widget.ClearableEditText;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbar;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordRepeat;

    @NonNull
    public final ClearableEditText etUsername;

    @NonNull
    public final ImageView ivPassword;

    @NonNull
    public final ImageView ivPasswordRepeat;

    /**
     * Set through the subclass's setNetCineVarviewModel and returned by getNetCineVarviewModel. It
     * stays null until a model is set.
     */
    @Bindable
    protected RegisterViewModel mNetCineVarviewModel;

    /**
     * The view fields are final and assigned once from the views passed in by the concrete
     * binding. The field count is forwarded so the base class reserves that many observer slots.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBackBinding actionbar, Button btSubmit, EditText etPassword
        , EditText etPasswordRepeat, ClearableEditText etUsername, ImageView ivPassword
        , ImageView ivPasswordRepeat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.btSubmit = btSubmit;
        this.etPassword = etPassword;
        this.etPasswordRepeat = etPasswordRepeat;
        this.etUsername = etUsername;
        this.ivPassword = ivPassword;
        this.ivPasswordRepeat = ivPasswordRepeat;
    }

    public abstract void setNetCineVarviewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Binds an existing view with the default component through the deprecated bind variant.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_register by resource id. attachToRoot decides whether the inflated
        // views are added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned views are left for the caller to attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from activity_register, using the given
        // component.
        return ViewDataBinding.bind(component, view, R.layout.activity_register);
    }
}
