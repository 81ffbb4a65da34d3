/*
 * Declares the binding type for the fragment_channel_look layout. Public final fields expose the
 * layout's views and are set once by the constructor, which a concrete binding calls. A bindable
 * VideoSearchViewModel variable is read through the getter, while writing it is left to an
 * implementation of the abstract setter. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind
 * R.layout.fragment_channel_look through ViewDataBinding and cast the result to this type.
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

import ve.cli.viewmodel.VideoSearchViewModel;
import app.widget.HeaderView;

public abstract class FragmentChannelLookBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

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

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvChannelType;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Toolbar sortToolbar;

    @NonNull
    public final TextView sortToolbarTitle;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected VideoSearchViewModel mNetCineVarviewModel;

    public FragmentChannelLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RecyclerView channelRv, RecyclerView channelSort,
        CollapsingToolbarLayout collapsingToolbarLayout, HeaderView header, ImageView imgLoading,
        ImageView imgLoading1, LinearLayout llTop, SmartRefreshLayout refreshLayout,
        RelativeLayout rlTitle, RecyclerView rvChannelType, RecyclerView rvList, Toolbar sortToolbar,
        TextView sortToolbarTitle, TextView tvEmpty, TextView tvName) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will track; each view argument is stored unchanged.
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
        this.rvList = rvList;
        this.sortToolbar = sortToolbar;
        this.sortToolbarTitle = sortToolbarTitle;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
    }

    public abstract void setNetCineVarviewModel(@Nullable VideoSearchViewModel viewModel);

    @Nullable
    public VideoSearchViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static FragmentChannelLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChannelLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout yields a binding of another type.
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout params.
        return (FragmentChannelLookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_look, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChannelLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChannelLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is not attached to
        // any view group.
        return (FragmentChannelLookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_look, null, false, component);
    }

    public static FragmentChannelLookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChannelLookBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one, with the
        // same cast as inflate.
        return (FragmentChannelLookBinding)bind(component, view, R.layout.fragment_channel_look);
    }
}
