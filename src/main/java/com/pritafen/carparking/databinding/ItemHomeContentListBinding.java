/*
 * Declares the typed handle for the item_home_content_list layout: the cover ItemImageView exposed
 * to callers, the bindable ItemSelectViewModel, and static helpers that inflate or attach that
 * layout and return this type. The subclass supplies setNetCineVarviewModel, which stores the
 * model and schedules the view update.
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

import ve.cli.home.vod.ItemSelectViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeContentListBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  @Bindable
  protected ItemSelectViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount is the subclass's observable slot count; itemImg comes from its mapped view
   * array.
   */
  public ItemHomeContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  @Nullable
  public ItemSelectViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  public abstract void setNetCineVarviewModel(@Nullable ItemSelectViewModel NetCineVarviewModel);

  @NonNull
  public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemHomeContentListBinding>inflateInternal(inflater, R.layout.item_home_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentListBinding>inflateInternal(inflater, R.layout.item_home_content_list, null, false, component);
  }

  public static ItemHomeContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against the item_home_content_list layout id and casts the result to this
    // type.
    return (ItemHomeContentListBinding)bind(component, view, R.layout.item_home_content_list);
  }
}
