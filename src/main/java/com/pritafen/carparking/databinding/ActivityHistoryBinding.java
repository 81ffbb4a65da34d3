/*
 * Declares the typed view references and the view-model slot for the history screen layout, along
 * with the static entry points that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_history, and bind goes through
 * ViewDataBinding.bind for the same layout. The concrete subclass supplies the setter and all
 * change tracking.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.HistoryViewModel;

/**
 * Abstract binding for R.layout.activity_history. It fixes the two views here and leaves the
 * view-model setter and the change tracking to the subclass.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {

    /**表头*/
    @NonNull
    public final ActionbarBackBinding actionbar;

    /**
     * This is the history list; this class only keeps the reference, and
     * ActivityHistoryBindingImpl.executeBindings sets its adapter, item animator and layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvList;

    @Bindable
    protected HistoryViewModel mNetCineVarviewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, which is 4 for
     * ActivityHistoryBindingImpl.
     */
    public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackBinding actionbar, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.rvList = rvList;
    }

    public abstract void setNetCineVarviewModel(@Nullable HistoryViewModel netCineVarviewModel);

    @Nullable
    public HistoryViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and delegates to the deprecated
        // four-argument form, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, component);
    }

    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the lookup is made with the activity_history
        // layout id.
        return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
    }
}
