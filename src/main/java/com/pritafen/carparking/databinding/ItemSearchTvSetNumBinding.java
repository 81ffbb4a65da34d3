/*
 * Declares the binding type for the item_search_tv_set_num layout, which holds a
 * VideoSetItemViewModel that the generated subclass binds to the views. The static inflate methods
 * create a new instance and bind attaches one to an existing view. In each case the shorter
 * overloads pass DataBindingUtil's default component to the longer ones.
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

import ve.cli.viewmodel.VideoSetItemViewModel;

public abstract class ItemSearchTvSetNumBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected VideoSetItemViewModel mNetCineVarviewModel;

    public ItemSearchTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNetCineVarviewModel(@Nullable VideoSetItemViewModel NetCineVarviewModel);

    @Nullable
    public VideoSetItemViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ItemSearchTvSetNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemSearchTvSetNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchTvSetNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchTvSetNumBinding>inflateInternal(inflater, R.layout.item_search_tv_set_num, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchTvSetNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchTvSetNumBinding>inflateInternal(inflater, R.layout.item_search_tv_set_num, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ItemSearchTvSetNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchTvSetNumBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view through the item_search_tv_set_num layout id.
        return (ItemSearchTvSetNumBinding)bind(component, view, R.layout.item_search_tv_set_num);
    }
}
