/*
 * Holds the single ad FrameLayout of item_video_more_ads and provides static factories that create
 * the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource. The overloads without a component pass DataBindingUtil.getDefaultComponent(). bind
 * wraps a view that was already inflated.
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
 * Views of item_video_more_ads, the ad row of the more-videos list.
 */
public abstract class ItemVideoMoreAdsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutAdView;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     * layoutAdView must be the container from the inflated layout.
     */
    protected ItemVideoMoreAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout layoutAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAdView = layoutAdView;
    }

    @NonNull
    public static ItemVideoMoreAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoMoreAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoMoreAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource maps to this binding type. When attachToRoot
        // is true, the row is added to root.
        return (ItemVideoMoreAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_more_ads, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVideoMoreAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row stays unattached, and its root layout parameters are not
        // resolved against a container.
        return (ItemVideoMoreAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_more_ads, null, false, component);
    }

    public static ItemVideoMoreAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoMoreAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_video_more_ads, or the cast fails.
        return (ItemVideoMoreAdsBinding) ViewDataBinding.bind(component, view, R.layout.item_video_more_ads);
    }
}
