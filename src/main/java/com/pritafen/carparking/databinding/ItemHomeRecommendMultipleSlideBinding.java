/*
 * Declares the binding for the slide row layout, which holds the banner view and the current
 * HomeBannerItem model. Its static inflate and bind methods turn that layout, or a view already
 * inflated from it, into a concrete binding. Subclasses decide how setNetCineVarviewModel reacts
 * to a new model.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.items.HomeBannerItem;
import app.widget.AdBannerHolder;

public abstract class ItemHomeRecommendMultipleSlideBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerHolder homeBanner;

  /**
   * Null until the subclass setter stores a model, and returned unchanged by the getter.
   */
  @Bindable
  protected HomeBannerItem mNetCineVarviewModel;

  /**
   * Receives the banner view already located by the subclass, together with the number of observed
   * fields it needs.
   */
  public ItemHomeRecommendMultipleSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdBannerHolder homeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
  }

  public abstract void setNetCineVarviewModel(@Nullable HomeBannerItem viewModel);

  @Nullable
  public HomeBannerItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ItemHomeRecommendMultipleSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendMultipleSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendMultipleSlideBinding>inflateInternal(inflater, R.layout.item_home_recommend_multiple_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendMultipleSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the view somewhere itself.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRecommendMultipleSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendMultipleSlideBinding>inflateInternal(inflater, R.layout.item_home_recommend_multiple_slide, null, false, component);
  }

  /**
   * Expects a view inflated from the slide row layout and wraps it using the default component.
   */
  public static ItemHomeRecommendMultipleSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleSlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeRecommendMultipleSlideBinding)bind(component, view, R.layout.item_home_recommend_multiple_slide);
  }
}
