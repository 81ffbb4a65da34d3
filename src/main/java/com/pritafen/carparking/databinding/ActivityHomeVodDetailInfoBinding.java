/*
 * Declares the typed view references for the video detail info layout and the static entry points
 * that create it. The layout spans an app bar with collapsing toolbar and cover image, tag and
 * episode sections, two lists, a loading indicator and an error panel with retry. Each view is a
 * public final field assigned once in the constructor in argument order. The VideoDetailViewModel
 * sits in a @Bindable field whose setter a subclass must implement. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_home_vod_detail_info, and bind casts
 * ViewDataBinding.bind's result for the same layout; this class sets no listener, adapter or
 * visibility itself.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import ve.cli.extra.cachedetail.VideoDetailViewModel;

/**
 * Abstract binding for R.layout.activity_home_vod_detail_info. It holds 18 views of that layout
 * and the VideoDetailViewModel variable.
 */
public abstract class ActivityHomeVodDetailInfoBinding extends ViewDataBinding {

    /**
     * This is a Material AppBarLayout, kept alongside collapsingToolbar and toolbar so that each
     * can be reached directly.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This is a LinearLayout rather than a Button, so click listeners go on the layout itself.
     */
    @NonNull
    public final LinearLayout btnAddToList;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivCover;

    /**
     * layoutError, progressLoading and btnRetry are plain references; this class sets no
     * visibility or listener on them.
     */
    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final RelativeLayout rlEpisodesHeader;

    /**
     * rvEpisodes and rvRecommend are two separate lists; no adapter or layout manager is set on
     * either here.
     */
    @NonNull
    public final RecyclerView rvEpisodes;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvEpisodeMore;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvSynopsis;

    /**
     * Written only through the subclass setter; getNetCineVarviewModel returns null until one is
     * set.
     */
    @Bindable
    protected VideoDetailViewModel mNetCineVarviewModel;

    /**
     * Arguments must arrive in exactly this order because many share a type (four TextViews, three
     * LinearLayouts, two ImageViews, two RecyclerViews). Swapping two of the same type still
     * compiles but stores the wrong view in each field.
     */
    public ActivityHomeVodDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppBarLayout appBarLayout, LinearLayout btnAddToList, Button btnRetry,
                                            CollapsingToolbarLayout collapsingToolbar, ImageView ivCollection, ImageView ivCover,
                                            LinearLayout layoutError, LinearLayout llTags, FrameLayout nativeAdContainer,
                                            ProgressBar progressLoading, RelativeLayout rlEpisodesHeader,
                                            RecyclerView rvEpisodes, RecyclerView rvRecommend, Toolbar toolbar,
                                            TextView tvCollection, TextView tvEpisodeMore, TextView tvExpand,
                                            TextView tvSynopsis) {
        // _localFieldCount sizes the observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnAddToList = btnAddToList;
        this.btnRetry = btnRetry;
        this.collapsingToolbar = collapsingToolbar;
        this.ivCollection = ivCollection;
        this.ivCover = ivCover;
        this.layoutError = layoutError;
        this.llTags = llTags;
        this.nativeAdContainer = nativeAdContainer;
        this.progressLoading = progressLoading;
        this.rlEpisodesHeader = rlEpisodesHeader;
        this.rvEpisodes = rvEpisodes;
        this.rvRecommend = rvRecommend;
        this.toolbar = toolbar;
        this.tvCollection = tvCollection;
        this.tvEpisodeMore = tvEpisodeMore;
        this.tvExpand = tvExpand;
        this.tvSynopsis = tvSynopsis;
    }

    public abstract void setNetCineVarviewModel(@Nullable VideoDetailViewModel netCineVarviewModel);

    @Nullable
    public VideoDetailViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityHomeVodDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component; the deprecated four-argument form does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeVodDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeVodDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_vod_detail_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeVodDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the caller attaches the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_vod_detail_info, null, false, component);
    }

    public static ActivityHomeVodDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeVodDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the lookup is made with this layout's id.
        return (ActivityHomeVodDetailInfoBinding)bind(component, view, R.layout.activity_home_vod_detail_info);
    }
}
