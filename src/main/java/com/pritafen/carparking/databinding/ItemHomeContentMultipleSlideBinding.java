/*
 * Declares the binding type for the slide row layout, exposing the banner view and a
 * ModuleBlockViewModel variable. The setter and the binding work are left to a subclass. The
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * item_home_content_multiple_slide, using the default component when none is given, and cast the
 * result to this type.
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

import ve.cli.home.vod.ModuleBlockViewModel;
import app.widget.AdBannerHolder;

public abstract class ItemHomeContentMultipleSlideBinding extends ViewDataBinding {
  /**
   * The banner view, passed in by the subclass after mapMapBindings places it at index 1.
   */
  @NonNull
  public final AdBannerHolder homeBanner;

  /**
   * Returned by getNetCineVarviewModel and written by the implementing class's setter.
   */
  @Bindable
  protected ModuleBlockViewModel mNetCineVarviewModel;

  public ItemHomeContentMultipleSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdBannerHolder homeBanner) {
    // _localFieldCount sizes the observed-field slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
  }

  public abstract void setNetCineVarviewModel(@Nullable ModuleBlockViewModel viewModel);

  @Nullable
  public ModuleBlockViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHomeContentMultipleSlideBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContentMultipleSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no parent layout parameters.
    return ViewDataBinding.<ItemHomeContentMultipleSlideBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_slide, null, false, component);
  }

  public static ItemHomeContentMultipleSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleSlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemHomeContentMultipleSlideBinding)bind(component, view, R.layout.item_home_content_multiple_slide);
  }
}
