/*
 * Exposes the ImageView ivIsPlay and one bindable PlayPositionViewModel for the
 * item_video_play_variety_set_num layout. How the model is applied to the views is left to a
 * concrete subclass that implements setNetCineVarviewModel. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.PlayPositionViewModel;

public abstract class ItemVideoPlayVarietySetNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIsPlay;

  /**
   * Starts as null and holds whatever model the subclass setter stores; getNetCineVarviewModel
   * returns it as is.
   */
  @Bindable
  protected PlayPositionViewModel mNetCineVarviewModel;

  public ItemVideoPlayVarietySetNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIsPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsPlay = ivIsPlay;
  }

  /**
   * Implementations must store the model in mNetCineVarviewModel, or the getter will not see it.
   */
  public abstract void setNetCineVarviewModel(@Nullable PlayPositionViewModel netCineVarviewModel);

  @Nullable
  public PlayPositionViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemVideoPlayVarietySetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with a null root, attachToRoot has no effect and the inflated view gets no
    // layout parameters from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayVarietySetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoPlayVarietySetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_play_variety_set_num, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoPlayVarietySetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_play_variety_set_num, null, false, component);
  }

  public static ItemVideoPlayVarietySetNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayVarietySetNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_video_play_variety_set_num.
    return (ItemVideoPlayVarietySetNumBinding)bind(component, view, R.layout.item_video_play_variety_set_num);
  }
}
