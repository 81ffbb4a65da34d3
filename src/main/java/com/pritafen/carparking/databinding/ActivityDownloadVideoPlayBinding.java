/*
 * Binding for the activity_download_video_play layout, which exposes the layout's PlayerView and a
 * HomeModuleViewModel variable. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setNetCineVarviewModel, and the getter returns whatever that setter stored, which is null until
 * it is called.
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

import androidx.media3.ui.PlayerView;

import ve.cli.viewmodel.HomeModuleViewModel;

public abstract class ActivityDownloadVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayContextId;

  @Bindable
  protected HomeModuleViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and the concrete class
   * passes 0.
   */
  public ActivityDownloadVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayContextId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayContextId = exoPlayContextId;
  }

  public abstract void setNetCineVarviewModel(@Nullable HomeModuleViewModel viewModel);

  @Nullable
  public HomeModuleViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityDownloadVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. When root is null, as in the
    // overload below, parent layout params are not applied.
    return ViewDataBinding.<ActivityDownloadVideoPlayBinding>inflateInternal(inflater, R.layout.activity_download_video_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadVideoPlayBinding>inflateInternal(inflater, R.layout.activity_download_video_play, null, false, component);
  }

  public static ActivityDownloadVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from activity_download_video_play.
    return (ActivityDownloadVideoPlayBinding)bind(component, view, R.layout.activity_download_video_play);
  }
}
