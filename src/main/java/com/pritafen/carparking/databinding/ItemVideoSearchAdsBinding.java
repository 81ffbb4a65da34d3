/*
 * Exposes the FrameLayout layoutAdView of the item_video_search_ads layout. The layout has no
 * bindable variables, so callers only inflate or bind it and then use the view. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * pass this layout's resource id to the library.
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

public abstract class ItemVideoSearchAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAdView;

  public ItemVideoSearchAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdView = layoutAdView;
  }

  @NonNull
  public static ItemVideoSearchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; a null root makes attachToRoot have no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoSearchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSearchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_search_ads, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoSearchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_search_ads, null, false, component);
  }

  public static ItemVideoSearchAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSearchAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_video_search_ads.
    return (ItemVideoSearchAdsBinding)bind(component, view, R.layout.item_video_search_ads);
  }
}
