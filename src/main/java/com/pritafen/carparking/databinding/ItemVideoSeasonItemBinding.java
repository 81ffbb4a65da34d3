/*
 * Gives callers typed access to the item_video_season_item layout's binding and its one bindable
 * NetCineSeasonItemViewModel. It exposes no child views, and the concrete subclass decides how the
 * model reaches the view. Inflation and binding go through the library with this layout's resource
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import ve.cli.viewmodel.NetCineSeasonItemViewModel;

public abstract class ItemVideoSeasonItemBinding extends ViewDataBinding {
  /**
   * Starts as null; getNetCineVarviewModel returns this field as is.
   */
  @Bindable
  protected NetCineSeasonItemViewModel mNetCineVarviewModel;

  public ItemVideoSeasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mNetCineVarviewModel for the getter to return it.
   */
  public abstract void setNetCineVarviewModel(@Nullable NetCineSeasonItemViewModel netCineVarviewModel);

  @Nullable
  public NetCineSeasonItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemVideoSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; a null root makes attachToRoot have no effect and gives no parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_season_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_season_item, null, false, component);
  }

  public static ItemVideoSeasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSeasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_video_season_item.
    return (ItemVideoSeasonItemBinding)bind(component, view, R.layout.item_video_season_item);
  }
}
