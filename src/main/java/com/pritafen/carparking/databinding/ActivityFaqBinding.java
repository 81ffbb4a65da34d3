/*
 * Declares the views of activity_faq that code can reach, the included action bar and the web
 * view, and holds the bindable InviteViewModel2. The inflate and bind factories create or attach
 * the generated binding for that layout, and a subclass fills in the view model setter.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.InviteViewModel2;

/**
 * Views of activity_faq and its InviteViewModel2.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final WebView shareWebView;
    /**
     * Written by the subclass setter; it is null until a model is set.
     */
    @Bindable
    protected InviteViewModel2 mNetCineVarviewModel;

    protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionbarBackBinding actionbar
            , WebView shareWebView) {
        // The local field count tells the base class how many observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.shareWebView = shareWebView;
    }

    public abstract void setNetCineVarviewModel(@Nullable InviteViewModel2 NetCineVarviewModel);

    @Nullable
    public InviteViewModel2 getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; the default binding
        // component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_faq and returns the binding created for it,
        // which is cast to this type.
        return (ActivityFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq, null, false, component);
    }

    /**
     * Binds a root view already inflated from activity_faq instead of inflating a new one.
     */
    public static ActivityFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFaqBinding) ViewDataBinding.bind(component, view, R.layout.activity_faq);
    }
}
