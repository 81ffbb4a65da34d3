/*
 * Exposes four views of the layout_floating_player layout: the ImageButtons btnClose and
 * btnPlayPause, the ImageView dragHandle and the Media3 PlayerView floatingPlayerView. The layout
 * has no bindable variables, so the class only hands out view references. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that pass this
 * layout's resource id to the library.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import androidx.media3.ui.PlayerView;

public abstract class LayoutFloatingPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageView dragHandle;

  /**
   * As a Media3 PlayerView, this view shows a player once one is attached through setPlayer.
   */
  @NonNull
  public final PlayerView floatingPlayerView;

  /**
   * Stores views already located by the caller; the parent constructor receives only the
   * component, the root and the count of observed fields.
   */
  public LayoutFloatingPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageButton btnPlayPause, ImageView dragHandle,
      PlayerView floatingPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPlayPause = btnPlayPause;
    this.dragHandle = dragHandle;
    this.floatingPlayerView = floatingPlayerView;
  }

  @NonNull
  public static LayoutFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; a null root makes attachToRoot have no effect and gives no parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_floating_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_floating_player, null, false, component);
  }

  public static LayoutFloatingPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatingPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from layout_floating_player.
    return (LayoutFloatingPlayerBinding)bind(component, view, R.layout.layout_floating_player);
  }
}
