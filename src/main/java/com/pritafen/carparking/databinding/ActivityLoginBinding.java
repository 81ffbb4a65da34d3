/*
 * Declares the views of activity_login reachable by field and holds the bindable LoginViewModel.
 * The views are the submit button, the username and password inputs and the password image view.
 * The inflate and bind factories create or attach the generated binding for
 * R.layout.activity_login, and the view model setter is left to a subclass.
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

import ve.cli.viewmodel.LoginViewModel;

/**
 * Views of activity_login and its LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btSubmit;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final ImageView ivPassword;
    /**
     * Kept in this base class so getNetCineVarviewModel can read it; the subclass setter writes
     * it.
     */
    @Bindable
    protected LoginViewModel mNetCineVarviewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btSubmit
            , EditText etPassword
            , EditText etUsername
            , ImageView ivPassword) {
        // _localFieldCount is how many observables the subclass tracks; the login implementation
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivPassword = ivPassword;
    }

    public abstract void setNetCineVarviewModel(@Nullable LoginViewModel NetCineVarviewModel);

    @Nullable
    public LoginViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the layout joins root only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal builds for R.layout.activity_login.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }
}
