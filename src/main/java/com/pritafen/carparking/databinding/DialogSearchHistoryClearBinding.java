/*
 * Declares the two text buttons of the dialog_search_history_clear layout and the SearchViewModel
 * slot that a subclass fills. The inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.dialog_search_history_clear. The one- and three-argument inflate and one-argument bind
 * fill in DataBindingUtil.getDefaultComponent(). tvCancel and tvSure are assigned once in the
 * constructor.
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

import ve.cli.viewmodel.SearchViewModel;

/**
 * Views of dialog_search_history_clear and its SearchViewModel.
 */
public abstract class DialogSearchHistoryClearBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @Bindable
    protected SearchViewModel mNetCineVarviewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will register.
     */
    protected DialogSearchHistoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCancel
            , TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    /**
     * The annotation allows null, leaving the dialog without a model.
     */
    public abstract void setNetCineVarviewModel(@Nullable SearchViewModel NetCineVarviewModel);

    @Nullable
    public SearchViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static DialogSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding made for R.layout.dialog_search_history_clear being this
        // type.
        return (DialogSearchHistoryClearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_search_history_clear, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSearchHistoryClearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_search_history_clear, null, false, component);
    }

    public static DialogSearchHistoryClearBinding bind(@NonNull View view) {
        // Wraps views already inflated from dialog_search_history_clear; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSearchHistoryClearBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSearchHistoryClearBinding) ViewDataBinding.bind(component, view, R.layout.dialog_search_history_clear);
    }
}
