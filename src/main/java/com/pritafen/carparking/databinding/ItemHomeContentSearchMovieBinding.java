/*
 * Holds the nine views of the item_home_content_search_movie row (one ItemImageView, the
 * RelativeLayout rlTop and seven TextViews) along with the AdItem model bound to the layout. It
 * offers static factories that inflate or bind R.layout.item_home_content_search_movie through
 * ViewDataBinding. A concrete subclass hands the views to the protected constructor and implements
 * setNetCineVarviewModel, while this base only stores the views and the model reference.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.AdItem;
import ve.cli.widget.image.ItemImageView;

/**
 * Views of item_home_content_search_movie and its AdItem row.
 */
public abstract class ItemHomeContentSearchMovieBinding extends ViewDataBinding {
    /**
     * Public final view references, assigned once in the constructor and never replaced.
     */
    @NonNull
    public final ItemImageView itemImg;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvActor;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvDirector;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVideoPlay;
    @NonNull
    public final TextView tvVideoType;
    @NonNull
    public final TextView tvYear;
    /**
     * Typed as AdItem, so the setter and getter deal in AdItem; it is null until the subclass
     * setter stores a model.
     */
    @Bindable
    protected AdItem mNetCineVarviewModel;

    /**
     * The nine views are taken in alphabetical order of field name; a subclass that passes two
     * TextViews in swapped positions still compiles but fills the wrong fields.
     */
    protected ItemHomeContentSearchMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemImageView itemImg
            , RelativeLayout rlTop
            , TextView tvActor
            , TextView tvArea
            , TextView tvDirector
            , TextView tvName
            , TextView tvVideoPlay
            , TextView tvVideoType
            , TextView tvYear) {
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
     * Abstract so each subclass can mark its own dirty bit and request a rebind when the model
     * changes.
     */
    public abstract void setNetCineVarviewModel(@Nullable AdItem NetCineVarviewModel);

    @Nullable
    public AdItem getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ItemHomeContentSearchMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true, the root is added to the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeContentSearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without a parent ViewGroup, through the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentSearchMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeContentSearchMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_search_movie, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentSearchMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeContentSearchMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_content_search_movie, null, false, component);
    }

    public static ItemHomeContentSearchMovieBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from item_home_content_search_movie, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeContentSearchMovieBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeContentSearchMovieBinding) ViewDataBinding.bind(component, view, R.layout.item_home_content_search_movie);
    }
}
