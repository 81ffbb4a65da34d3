/*
 * Gives typed access to the item_download_complete_second layout, exposing its check container and
 * round image as final fields and holding a DownloadItemViewModel. The inflate and bind overloads
 * without a component use the default binding component and forward to the overloads that take
 * one, which inflate or attach through the layout id. A subclass passes the two views in through
 * the constructor and implements setNetCineVarviewModel.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.widget.image.ItemImageView;

public abstract class ItemDownloadCompleteSecondBinding extends ViewDataBinding {
  @NonNull
  public static ItemDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal uses the layout id to pick the binding class; when attachToRoot is true the
   * inflated view is added to root.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadCompleteSecondBinding>inflateInternal(inflater, R.layout.item_download_complete_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadCompleteSecondBinding>inflateInternal(inflater, R.layout.item_download_complete_second, null, false, component);
  }

  public static ItemDownloadCompleteSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemDownloadCompleteSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDownloadCompleteSecondBinding)bind(component, view, R.layout.item_download_complete_second);
  }

  /**
   * Both view fields are set once by the constructor and never reassigned, so they keep pointing
   * at the views found when the binding was created.
   */
  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final ItemImageView roundImage;

  @Nullable
  public ve.cli.viewmodel.DownloadItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  public abstract void setNetCineVarviewModel(
      @Nullable ve.cli.viewmodel.DownloadItemViewModel NetCineVarviewModel);

  /**
   * The subclass passes layoutCheck and roundImage from the inflated layout, and they are stored
   * as given.
   */
  public ItemDownloadCompleteSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutCheck, ItemImageView roundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCheck = layoutCheck;
    this.roundImage = roundImage;
  }

  /**
   * Written through the subclass setter; getNetCineVarviewModel returns it and is null until it is
   * set.
   */
  @Bindable
  protected ve.cli.viewmodel.DownloadItemViewModel mNetCineVarviewModel;
}
