package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.vod.HomeContentMultipleListViewModel;

/**
 * Base binding for item_home_content_multiple_new. It exposes rvList and tvTitle and holds a
 * bindable HomeContentMultipleListViewModel.
 */
public abstract class ItemHomeContentMultipleNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables
    @androidx.databinding.Bindable
    protected HomeContentMultipleListViewModel mNetCineVarviewModel;

    public ItemHomeContentMultipleNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView rvList
        ,android.widget.TextView tvTitle
        ) {
        // The subclass resolves both views before calling this. They are final, so they stay the
        // same for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the view model bound to this layout, or null if none was set.
     *
     * @return the value of the variable in this binding.
     */
    public @Nullable HomeContentMultipleListViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    /** 
     * Sets the view model used by the expressions in this binding's root View hierarchy.
     * @param NetCineVarviewModel The new view model.
     */
    public abstract void setNetCineVarviewModel(@Nullable HomeContentMultipleListViewModel NetCineVarviewModel);

    // static methods

    @NonNull
    public static ItemHomeContentMultipleNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app's default DataBindingComponent. The view is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeContentMultipleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id resolves to a binding of this type.
        return (ItemHomeContentMultipleNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_multiple_new, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeContentMultipleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root. With false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeContentMultipleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_multiple_new, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an existing view, which must have been inflated from item_home_content_multiple_new.
     */
    public static ItemHomeContentMultipleNewBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemHomeContentMultipleNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_content_multiple_new);
    }
}
