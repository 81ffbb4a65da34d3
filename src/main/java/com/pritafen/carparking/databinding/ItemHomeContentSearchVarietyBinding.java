/*
 * Declares the binding type for the variety search row. It exposes the row's named views as final
 * fields, holds the ItemSearchVarietyViewModel slot and offers static inflate and bind factories.
 * Each factory goes through ViewDataBinding with the layout item_home_content_search_variety and
 * casts the result to this type. The no-component overloads pass DataBindingUtil's default
 * component.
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

import ve.cli.viewmodel.ItemSearchVarietyViewModel;

public abstract class ItemHomeContentSearchVarietyBinding extends ViewDataBinding {


    /**
     * Read back by getNetCineVarviewModel; it stays null until a model is set.
     */
    @Bindable
    protected ItemSearchVarietyViewModel mNetCineVarviewModel;
    @NonNull
    public final ve.cli.widget.image.ItemImageView itemImg;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.TextView tvActor;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvDirector;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvVideoPlay;
    @NonNull
    public final android.widget.TextView tvVideoType;
    @NonNull
    public final android.widget.TextView tvYear;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches. The views
     * arrive already found in the inflated tree and are stored as they are.
     */
    public ItemHomeContentSearchVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ve.cli.widget.image.ItemImageView itemImg
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvActor
        , android.widget.TextView tvArea
        , android.widget.TextView tvDirector
        , android.widget.TextView tvName
        , android.widget.TextView tvVideoPlay
        , android.widget.TextView tvVideoType
        , android.widget.TextView tvYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.rlTop = rlTop;
        this.tvActor = tvActor;
        this.tvArea = tvArea;
        this.tvDirector = tvDirector;
        this.tvName = tvName;
        this.tvVideoPlay = tvVideoPlay;
        this.tvVideoType = tvVideoType;
        this.tvYear = tvYear;
    }

    /**
     * Abstract: the concrete binding decides how a new model reaches the views.
     */
    public abstract void setNetCineVarviewModel(@Nullable ItemSearchVarietyViewModel NetCineVarviewModel);

    @Nullable
    public ItemSearchVarietyViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ItemHomeContentSearchVarietyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeContentSearchVarietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeContentSearchVarietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws if the layout yields a binding of another type.
        return (ItemHomeContentSearchVarietyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_search_variety, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeContentSearchVarietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeContentSearchVarietyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_search_variety, null, false, component);
    }

    /**
     * Binds to a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ItemHomeContentSearchVarietyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeContentSearchVarietyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeContentSearchVarietyBinding)bind(component, view, R.layout.item_home_content_search_variety);
    }
}
