/*
 * Declares the binding for the item_look_channnel_filter_common layout, holding a
 * ChannelFilterCommonViewModel and offering static factories that either inflate that layout or
 * attach to an already inflated view. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to
 * inflateInternal or to the base bind.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ve.cli.viewmodel.ChannelFilterCommonViewModel;

public abstract class ItemLookChannnelFilterCommonBinding extends ViewDataBinding {

    @Bindable
    protected ChannelFilterCommonViewModel mNetCineVarviewModel;

    public ItemLookChannnelFilterCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, and null is accepted.
     */
    public abstract void setNetCineVarviewModel(@Nullable ChannelFilterCommonViewModel NetCineVarviewModel);
    @Nullable
    public ChannelFilterCommonViewModel getNetCineVarviewModel() { return mNetCineVarviewModel; };
    @NonNull
    public static ItemLookChannnelFilterCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot pass straight through, so a null root with attachToRoot false
        // returns a detached view tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLookChannnelFilterCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLookChannnelFilterCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return inflateInternal(inflater, com.pritafen.carparking.R.layout.item_look_channnel_filter_common, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemLookChannnelFilterCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return inflateInternal(inflater, com.pritafen.carparking.R.layout.item_look_channnel_filter_common, root, attachToRoot, component);
    }
    public static ItemLookChannnelFilterCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLookChannnelFilterCommonBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The result is cast to this type, so the view must come from this same layout.
        return (ItemLookChannnelFilterCommonBinding)bind(component, view, com.pritafen.carparking.R.layout.item_look_channnel_filter_common);
    }
}
