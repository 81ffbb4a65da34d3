/*
 * Abstract binding for the share_h5 layout that exposes its WebView and an ExtensionViewModel
 * variable. The static inflate and bind helpers go through ViewDataBinding with
 * R.layout.fragment_share_h5 and return the generated subclass, which implements the setter.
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

import ve.cli.viewmodel.ExtensionViewModel;

public abstract class FragmentShareH5Binding extends ViewDataBinding {

    @NonNull
    public final WebView shareWebView;

    @Bindable
    protected ExtensionViewModel mNetCineVarviewModel;

    /**
     * The subclass passes the WebView taken from its mapped layout array.
     */
    public FragmentShareH5Binding(Object _bindingComponent, View _root, int _localFieldCount, WebView shareWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareWebView = shareWebView;
    }

    public abstract void setNetCineVarviewModel(@Nullable ExtensionViewModel netCineVarviewModel);

    @Nullable
    public ExtensionViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static FragmentShareH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShareH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShareH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareH5Binding>inflateInternal(inflater, R.layout.fragment_share_h5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentShareH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and returns the tree unattached.
        return ViewDataBinding.<FragmentShareH5Binding>inflateInternal(inflater, R.layout.fragment_share_h5, null, false, component);
    }

    public static FragmentShareH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareH5Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from fragment_share_h5.
        return (FragmentShareH5Binding)bind(component, view, R.layout.fragment_share_h5);
    }
}
