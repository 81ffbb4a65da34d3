/*
 * Declares the binding for the item_look_channnel_search_result layout, exposing its ItemImageView
 * and name TextView as final fields and holding a ChannelSearchResultViewModel. Static factories
 * either inflate the layout or bind an existing view. The overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which name the layout id.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ve.cli.viewmodel.ChannelSearchResultViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemLookChannnelSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final ItemImageView itemImg;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected ChannelSearchResultViewModel mNetCineVarviewModel;

    /**
     * _localFieldCount goes to the base class to size its observable slots, and the two views are
     * handed in ready-made.
     */
    public ItemLookChannnelSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemImageView itemImg, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.tvName = tvName;
    }

    /**
     * Implementations store the model and schedule a rebind, and null is allowed.
     */
    public abstract void setNetCineVarviewModel(@Nullable ChannelSearchResultViewModel NetCineVarviewModel);
    @Nullable
    public ChannelSearchResultViewModel getNetCineVarviewModel() { return mNetCineVarviewModel; };
    @NonNull
    public static ItemLookChannnelSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLookChannnelSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLookChannnelSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return inflateInternal(inflater, com.pritafen.carparking.R.layout.item_look_channnel_search_result, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemLookChannnelSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return inflateInternal(inflater, com.pritafen.carparking.R.layout.item_look_channnel_search_result, root, attachToRoot, component);
    }
    public static ItemLookChannnelSearchResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLookChannnelSearchResultBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the base result to this type, so the view has to come from the search result
        // layout.
        return (ItemLookChannnelSearchResultBinding)bind(component, view, com.pritafen.carparking.R.layout.item_look_channnel_search_result);
    }
}
