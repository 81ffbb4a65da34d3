/*
 * Declares the handles of the activity_special_detail_new layout and the SpecialDetailViewModel
 * slot that a subclass fills. The handles are a header view, a loading image, a
 * SmartRefreshLayout, a title row, a toolbar with its title text, and an empty-state text. The
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_special_detail_new. The one- and three-argument forms fill in
 * DataBindingUtil.getDefaultComponent(). Each handle is final and assigned once in the constructor
 * from the views the subclass maps.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.widget.HeaderView;
import ve.cli.viewmodel.SpecialDetailViewModel;

/**
 * Views of activity_special_detail_new and its SpecialDetailViewModel.
 */
public abstract class ActivitySpecialDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final HeaderView header;
    @NonNull
    public final ImageView imgLoading1;
    /**
     * The refresh container comes from the SmartRefreshLayout library, so its refresh and load
     * callbacks are set through that library's API.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final Toolbar sortToolbar;
    /**
     * A separate TextView from sortToolbar, so setting the Toolbar's own title does not change it.
     */
    @NonNull
    public final TextView sortToolbarTitle;
    @NonNull
    public final TextView tvEmpty;
    @Bindable
    protected SpecialDetailViewModel mNetCineVarviewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivitySpecialDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HeaderView header
            , ImageView imgLoading1
            , SmartRefreshLayout refreshLayout
            , RelativeLayout rlTitle
            , Toolbar sortToolbar
            , TextView sortToolbarTitle
            , TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.imgLoading1 = imgLoading1;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.sortToolbar = sortToolbar;
        this.sortToolbarTitle = sortToolbarTitle;
        this.tvEmpty = tvEmpty;
    }

    /**
     * The annotation allows null, which empties the slot.
     */
    public abstract void setNetCineVarviewModel(@Nullable SpecialDetailViewModel NetCineVarviewModel);

    @Nullable
    public SpecialDetailViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivitySpecialDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers do not need a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpecialDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root wherever it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpecialDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding made for R.layout.activity_special_detail_new being this
        // type.
        return (ActivitySpecialDetailNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_special_detail_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySpecialDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySpecialDetailNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_special_detail_new, null, false, component);
    }

    public static ActivitySpecialDetailNewBinding bind(@NonNull View view) {
        // For views already inflated from activity_special_detail_new; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySpecialDetailNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_special_detail_new);
    }
}
