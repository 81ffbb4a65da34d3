/*
 * Declares the search-result row binding: the itemImg and tvName view handles, a protected
 * view-model slot, and static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_channnel_search_result, and bind ends in
 * ViewDataBinding.bind with the same layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so a subclass decides how setting
 * the model leads to a rebind.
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

import ve.cli.widget.image.ItemImageView;

import ve.cli.viewmodel.ChannelSearchResultViewModel2;

public abstract class ItemChannnelSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ItemImageView itemImg;
    @NonNull
    public final TextView tvName;
    /**
     * Written by the subclass setter and read back by getNetCineVarviewModel; null until a model
     * is set.
     */
    @Bindable
    protected ChannelSearchResultViewModel2 mNetCineVarviewModel;

    public ItemChannnelSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemImageView itemImg, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.tvName = tvName;
    }

    public abstract void setNetCineVarviewModel(@Nullable ChannelSearchResultViewModel2 viewModel);

    @Nullable
    public ChannelSearchResultViewModel2 getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ItemChannnelSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChannnelSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChannnelSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_channnel_search_result, null, false, component);
    }

    public static ItemChannnelSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChannnelSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for view; the result is
        // then cast to this type.
        return (ItemChannnelSearchResultBinding) ViewDataBinding.bind(component, view, R.layout.item_channnel_search_result);
    }

    @NonNull
    @Deprecated
    public static ItemChannnelSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_channnel_search_result, root, attachToRoot, component);
    }
}
