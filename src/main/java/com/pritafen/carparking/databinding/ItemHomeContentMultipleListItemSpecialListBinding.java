package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.vod.SpecialItemViewModel;

/**
 * Base binding for the special-list item layout. It exposes no views and holds one bindable
 * SpecialItemViewModel, whose setter the implementation supplies.
 */
public abstract class ItemHomeContentMultipleListItemSpecialListBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected SpecialItemViewModel mNetCineVarviewModel;

    public ItemHomeContentMultipleListItemSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the view model bound to this layout, or null if none was set.
     *
     * @return the value of the variable in this binding.
     */
    public @Nullable SpecialItemViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    /** 
     * Sets the view model used by the expressions in this binding's root View hierarchy.
     * @param NetCineVarviewModel The new view model.
     */
    public abstract void setNetCineVarviewModel(@Nullable SpecialItemViewModel NetCineVarviewModel);

    // static methods

    @NonNull
    public static ItemHomeContentMultipleListItemSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app's default DataBindingComponent. The layout is inflated with no parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeContentMultipleListItemSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id resolves to a binding of this type. Otherwise
        // it fails with ClassCastException.
        return (ItemHomeContentMultipleListItemSpecialListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_special_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeContentMultipleListItemSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeContentMultipleListItemSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleListItemSpecialListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_special_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view, which must come from the special-list layout for the cast to
     * hold.
     */
    public static ItemHomeContentMultipleListItemSpecialListBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemHomeContentMultipleListItemSpecialListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleListItemSpecialListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_content_multiple_list_item_special_list);
    }
}
