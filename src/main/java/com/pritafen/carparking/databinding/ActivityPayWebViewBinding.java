/*
 * Holds typed handles to the views of the activity_pay_web_view layout together with one bindable
 * VipViewModel slot. Its static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding and return the binding for that layout. Subclasses implement
 * setNetCineVarviewModel to store the model and schedule a rebind.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.VipViewModel;

public abstract class ActivityPayWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbar;

    @NonNull
    public final FrameLayout flPayFinish;

    @NonNull
    public final WebView payWebView;

    @NonNull
    public final ProgressBar pbPayLoading;

    @NonNull
    public final TextView tvPayFinish;

    /**
     * Written by the subclass setter and read by getNetCineVarviewModel. It is null until a model
     * is set.
     */
    @Bindable
    protected VipViewModel mNetCineVarviewModel;

    /**
     * The view fields are filled once here from the concrete binding's mapped views, and the field
     * count says how many observer slots the base class reserves.
     */
    public ActivityPayWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBackBinding actionbar, FrameLayout flPayFinish, WebView payWebView, ProgressBar pbPayLoading
        , TextView tvPayFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.flPayFinish = flPayFinish;
        this.payWebView = payWebView;
        this.pbPayLoading = pbPayLoading;
        this.tvPayFinish = tvPayFinish;
    }

    public abstract void setNetCineVarviewModel(@Nullable VipViewModel viewModel);

    @Nullable
    public VipViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and then
        // delegate to the deprecated variants below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource id. attachToRoot decides whether the new views are added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_web_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_web_view, null, false, component);
    }

    @Deprecated
    public static ActivityPayWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from this layout instead of inflating a new
        // one.
        return ViewDataBinding.bind(component, view, R.layout.activity_pay_web_view);
    }
}
