/*
 * Exposes the tvCancel and tvSure TextViews of dialog_video_delete together with the
 * DownloadViewModel bound to them, plus static inflate and bind factories for that layout.
 * Subclasses receive the views from the binding mapping and supply the model setter. Every factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_video_delete and casts the result.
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

import ve.cli.viewmodel.DownloadViewModel;

/**
 * Views of dialog_video_delete and its DownloadViewModel.
 */
public abstract class DialogVideoDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    /**
     * Set only through the subclass setter; it stays null until then, and the getter returns it as
     * is.
     */
    @Bindable
    protected DownloadViewModel mNetCineVarviewModel;

    protected DialogVideoDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCancel
            , TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    /**
     * The implementation records the model, marks it dirty and schedules a rebind, so the views
     * change on that later pass.
     */
    public abstract void setNetCineVarviewModel(@Nullable DownloadViewModel NetCineVarviewModel);

    @Nullable
    public DownloadViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static DialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form picks up the default DataBindingComponent; attachToRoot works as
        // it does in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogVideoDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_delete, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogVideoDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_delete, null, false, component);
    }

    public static DialogVideoDeleteBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_video_delete; a view from another layout is not
        // accepted by the library.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVideoDeleteBinding) ViewDataBinding.bind(component, view, R.layout.dialog_video_delete);
    }
}
