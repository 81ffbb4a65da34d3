/*
 * Declares the binding type for the item_special_detail_new_item_result layout. It exposes four
 * views from that layout, an ItemImageView, a RelativeLayout and two TextViews, as public final
 * fields. It also holds a VideoCardViewModel, which a subclass binds through the abstract setter.
 * The static inflate overloads inflate the layout and bind wraps an existing view, with the
 * shorter forms passing DataBindingUtil's default component.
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

import ve.cli.viewmodel.VideoCardViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemSpecialDetailNewItemResultBinding extends ViewDataBinding {

    @NonNull
    public final ItemImageView itemImg;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvYear;
    // variables
    @Bindable
    protected VideoCardViewModel mNetCineVarviewModel;

    /**
     * Subclasses pass in the views they found in the inflated layout. These are stored once and
     * never reassigned.
     */
    public ItemSpecialDetailNewItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemImageView itemImg, RelativeLayout rlLeft, TextView tvArea, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.rlLeft = rlLeft;
        this.tvArea = tvArea;
        this.tvYear = tvYear;
    }

    public abstract void setNetCineVarviewModel(@Nullable VideoCardViewModel NetCineVarviewModel);

    @Nullable
    public VideoCardViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ItemSpecialDetailNewItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ItemSpecialDetailNewItemResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpecialDetailNewItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialDetailNewItemResultBinding>inflateInternal(inflater, R.layout.item_special_detail_new_item_result, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSpecialDetailNewItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialDetailNewItemResultBinding>inflateInternal(inflater, R.layout.item_special_detail_new_item_result, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating one.
     */
    public static ItemSpecialDetailNewItemResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpecialDetailNewItemResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpecialDetailNewItemResultBinding)bind(component, view, R.layout.item_special_detail_new_item_result);
    }
}
