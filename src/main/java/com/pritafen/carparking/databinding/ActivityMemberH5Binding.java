/*
 * Declares the typed binding for the activity_member_h5 layout. It exposes the included action bar
 * binding, the WebView and a bindable InviteViewModel, plus static factories that inflate that
 * layout or bind an existing view. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding with the layout id.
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

public abstract class ActivityMemberH5Binding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final android.webkit.WebView shareWebView;
    /**
     * Set only through the subclass's setNetCineVarviewModel, and null until a model is set.
     */
    @Bindable
    protected ve.cli.viewmodel.InviteViewModel mNetCineVarviewModel;

    public ActivityMemberH5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBackBinding actionbar, android.webkit.WebView shareWebView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.shareWebView = shareWebView;
    }
    public abstract void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.InviteViewModel NetCineVarviewModel);
    @Nullable
    public ve.cli.viewmodel.InviteViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }
    @NonNull
    public static ActivityMemberH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each short overload fills in the default component; the deprecated ones take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_h5, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMemberH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_h5, null, false, component);
    }
    @Deprecated
    public static ActivityMemberH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_member_h5, whose id tells
        // the lookup which binding to build.
        return (ActivityMemberH5Binding)bind(component, view, R.layout.activity_member_h5);
    }
}
