/*
 * Holds the fifteen views of fragment_channel, among them an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a SmartRefreshLayout, a HeaderView and three RecyclerViews,
 * together with the VideoFilterViewModel bound to the layout. A concrete subclass passes every
 * view to the protected constructor and implements the model setter. The static inflate and bind
 * methods all reach ViewDataBinding with R.layout.fragment_channel and cast the result to this
 * type.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pritafen.carparking.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.widget.HeaderView;
import ve.cli.viewmodel.VideoFilterViewModel;

/**
 * Views of fragment_channel and its VideoFilterViewModel.
 */
public abstract class FragmentChannelBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor, so each refers to the same view
     * object for the life of this binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * channelRv, channelSort and rvChannelType are three separate RecyclerViews; this class
     * attaches no adapter or layout manager to any of them.
     */
    @NonNull
    public final RecyclerView channelRv;
    @NonNull
    public final RecyclerView channelSort;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final HeaderView header;
    @NonNull
    public final ImageView imgLoading;
    @NonNull
    public final ImageView imgLoading1;
    @NonNull
    public final LinearLayout llTop;
    /**
     * The SmartRefreshLayout is only handed back as a reference; no refresh listener is registered
     * here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvChannelType;
    @NonNull
    public final Toolbar sortToolbar;
    @NonNull
    public final TextView sortToolbarTitle;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvName;
    /**
     * Written only by the subclass setter and null until a model is set; the getter returns
     * whatever was stored last.
     */
    @Bindable
    protected VideoFilterViewModel mNetCineVarviewModel;

    /**
     * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
     * pass each view in exactly that position. Swapping two views of the same type, such as two
     * TextViews or two RecyclerViews, would still compile but bind the wrong view.
     */
    protected FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , RecyclerView channelRv
            , RecyclerView channelSort
            , CollapsingToolbarLayout collapsingToolbarLayout
            , HeaderView header
            , ImageView imgLoading
            , ImageView imgLoading1
            , LinearLayout llTop
            , SmartRefreshLayout refreshLayout
            , RelativeLayout rlTitle
            , RecyclerView rvChannelType
            , Toolbar sortToolbar
            , TextView sortToolbarTitle
            , TextView tvEmpty
            , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.channelRv = channelRv;
        this.channelSort = channelSort;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.header = header;
        this.imgLoading = imgLoading;
        this.imgLoading1 = imgLoading1;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvChannelType = rvChannelType;
        this.sortToolbar = sortToolbar;
        this.sortToolbarTitle = sortToolbarTitle;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; this base class
     * declares only the contract.
     */
    public abstract void setNetCineVarviewModel(@Nullable VideoFilterViewModel NetCineVarviewModel);

    @Nullable
    public VideoFilterViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel, null, false, component);
    }

    public static FragmentChannelBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_channel, using the default
        // DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChannelBinding) ViewDataBinding.bind(component, view, R.layout.fragment_channel);
    }
}
