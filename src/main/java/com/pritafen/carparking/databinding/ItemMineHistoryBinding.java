/*
 * Declares the abstract binding for the item_mine_history row layout. It holds the image view and
 * the check layout that implementations fill in, keeps the DownloadSelectViewModel variable, and
 * offers static factories that inflate or bind the layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses the default
 * DataBindingComponent when none is given.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.DownloadSelectViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemMineHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ItemImageView itemImg;
    @NonNull
    public final RelativeLayout layoutCheck;
    /**
     * Written only by the implementation's setter, which also marks the binding dirty. The getter
     * just returns it, so it can give null before a model is set.
     */
    @Bindable
    protected DownloadSelectViewModel mNetCineVarviewModel;

    /**
     * localFieldCount sizes the table of observable slots that the implementation registers. The
     * two views arrive already cast from the mapped layout.
     */
    public ItemMineHistoryBinding(Object bindingComponent, View root, int localFieldCount, ItemImageView itemImg, RelativeLayout layoutCheck) {
        super(bindingComponent, root, localFieldCount);
        this.itemImg = itemImg;
        this.layoutCheck = layoutCheck;
    }

    public abstract void setNetCineVarviewModel(@Nullable DownloadSelectViewModel viewModel);

    @Nullable
    public DownloadSelectViewModel getNetCineVarviewModel() {
        return this.mNetCineVarviewModel;
    }

    @NonNull
    public static ItemMineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemMineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the inflated layout is item_mine_history. attachToRoot true adds
        // the row to root, while false uses root only for layout params.
        return (ItemMineHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMineHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_history, null, false, component);
    }

    public static ItemMineHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineHistoryBinding) bind(component, view, R.layout.item_mine_history);
    }
}
