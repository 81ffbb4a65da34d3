/*
 * Exposes the views of the item_home_content_multiple_gallery layout (a right icon, a title and a
 * ContentViewPager2) and holds the NetCineVarGalleryViewModel they show. The inflate and bind
 * overloads without a component pass DataBindingUtil's default one. Each overload then forwards to
 * one that calls ViewDataBinding with this layout id. Subclasses implement setNetCineVarviewModel
 * and store the model in mNetCineVarviewModel, which the getter returns.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.widget.pager.ContentViewPager2;

import ve.cli.home.vod.NetCineVarGalleryViewModel;

public abstract class ItemHomeContentMultipleGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ContentViewPager2 viewPager;

  @Bindable
  protected NetCineVarGalleryViewModel mNetCineVarviewModel;

  /**
   * The three views are assigned once and never change. _localFieldCount sizes the base class's
   * table of observed objects.
   */
  public ItemHomeContentMultipleGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, TextView tvTitle, ContentViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setNetCineVarviewModel(@Nullable NetCineVarGalleryViewModel netCineVarviewModel);

  @Nullable
  public NetCineVarGalleryViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so adapters installed there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleGalleryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleGalleryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_gallery, null, false, component);
  }

  public static ItemHomeContentMultipleGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating again, then casts the
    // result to this type.
    return (ItemHomeContentMultipleGalleryBinding)bind(component, view, R.layout.item_home_content_multiple_gallery);
  }
}
