/*
 * Holds the single ad FrameLayout of item_home_recommend_multiple_ads and provides static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated, going
 * through ViewDataBinding.bind in the same way.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

/**
 * Views of item_home_recommend_multiple_ads, the ad row of the ranking and search lists.
 */
public abstract class ItemHomeRecommendMultipleAdsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutAdView;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * layoutAdView must be the container from the inflated layout.
     */
    protected ItemHomeRecommendMultipleAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout layoutAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAdView = layoutAdView;
    }

    @NonNull
    public static ItemHomeRecommendMultipleAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecommendMultipleAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeRecommendMultipleAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource maps to this binding type. When attachToRoot
        // is true, the row is added to root.
        return (ItemHomeRecommendMultipleAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_ads, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeRecommendMultipleAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is not attached anywhere, and its root layout parameters are not
        // resolved against a container.
        return (ItemHomeRecommendMultipleAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_multiple_ads, null, false, component);
    }

    public static ItemHomeRecommendMultipleAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeRecommendMultipleAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view inflated elsewhere. The view has to come from
        // item_home_recommend_multiple_ads for the cast to succeed.
        return (ItemHomeRecommendMultipleAdsBinding) ViewDataBinding.bind(component, view, R.layout.item_home_recommend_multiple_ads);
    }
}
