/*
 * Declares the typed view references for the cached video detail layout and the static entry
 * points that inflate or bind it. The six views are public final fields set once in the
 * constructor. The search-detail view model lives in a @Bindable field whose setter the subclass
 * provides. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_home_vod_cache_detail, and bind casts the result of ViewDataBinding.bind for
 * the same layout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritafen.carparking.R;

import ve.cli.extra.cachedetail.SearchViewModel;

/**
 * Abstract binding for R.layout.activity_home_vod_cache_detail. It holds the five views the layout
 * exposes by id plus the root FrameLayout used as vodPlayerRoot.
 */
public abstract class ActivityHomeVodCacheDetailBinding extends ViewDataBinding {

    /**
     * Filled from binding slot 4 by ActivityHomeVodCacheDetailBindingImpl, where slots 1 to 5 map
     * viewPager, progressLoading, layoutError, btnRetry and ivBack by id.
     */
    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * This is the layout root, slot 0 in the subclass, and it is the root view passed to the
     * constructor.
     */
    @NonNull
    public final FrameLayout vodPlayerRoot;

    /**
     * The type is fully qualified; the subclass setter only stores the value, and its binding pass
     * reads no view-model field.
     */
    @Bindable
    protected ve.cli.extra.cachedetail.SearchViewModel mNetCineVarviewModel;

    public ActivityHomeVodCacheDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             Button btnRetry, ImageView ivBack, LinearLayout layoutError,
                                             ProgressBar progressLoading, ViewPager2 viewPager, FrameLayout vodPlayerRoot) {
        // The subclass passes 0 for _localFieldCount because it tracks no observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivBack = ivBack;
        this.layoutError = layoutError;
        this.progressLoading = progressLoading;
        this.viewPager = viewPager;
        this.vodPlayerRoot = vodPlayerRoot;
    }

    public abstract void setNetCineVarviewModel(@Nullable ve.cli.extra.cachedetail.SearchViewModel netCineVarviewModel);

    @Nullable
    public ve.cli.extra.cachedetail.SearchViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityHomeVodCacheDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the deprecated four-argument overload does
        // the actual inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeVodCacheDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeVodCacheDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_vod_cache_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeVodCacheDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root to its
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_vod_cache_detail, null, false, component);
    }

    public static ActivityHomeVodCacheDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeVodCacheDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the lookup is made with this layout's id.
        return (ActivityHomeVodCacheDetailBinding)bind(component, view, R.layout.activity_home_vod_cache_detail);
    }
}
