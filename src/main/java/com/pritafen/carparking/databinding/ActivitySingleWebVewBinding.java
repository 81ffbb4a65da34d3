/*
 * Declares the handles of the activity_single_web_vew layout and the SettingsViewModel slot that a
 * subclass fills. The handles are an included actionbar_back binding and a WebView. Every inflate
 * and bind overload funnels into ViewDataBinding with R.layout.activity_single_web_vew. The short
 * forms supply DataBindingUtil.getDefaultComponent().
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

import ve.cli.viewmodel.SettingsViewModel;

/**
 * Views of activity_single_web_vew and its SettingsViewModel.
 */
public abstract class ActivitySingleWebVewBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final WebView shareWebView;
    @Bindable
    protected SettingsViewModel mNetCineVarviewModel;

    protected ActivitySingleWebVewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionbarBackBinding actionbar
            , WebView shareWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.shareWebView = shareWebView;
    }

    /**
     * The annotation allows null, which leaves the model slot empty.
     */
    public abstract void setNetCineVarviewModel(@Nullable SettingsViewModel NetCineVarviewModel);

    @Nullable
    public SettingsViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivitySingleWebVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingleWebVewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySingleWebVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding that inflateInternal makes for this layout id being an
        // ActivitySingleWebVewBinding.
        return (ActivitySingleWebVewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_web_vew, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySingleWebVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySingleWebVewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_web_vew, null, false, component);
    }

    public static ActivitySingleWebVewBinding bind(@NonNull View view) {
        // Binds to views already inflated from activity_single_web_vew, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleWebVewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySingleWebVewBinding) ViewDataBinding.bind(component, view, R.layout.activity_single_web_vew);
    }
}
