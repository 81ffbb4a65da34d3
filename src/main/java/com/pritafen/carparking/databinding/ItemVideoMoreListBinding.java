/*
 * Declares the binding for the item_video_more_list layout. It holds eleven typed view references,
 * a bindable VideoDetailViewModel, and static factories that inflate the layout or bind to a root
 * view that already exists. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. setNetCineVarviewModel is abstract, so a subclass decides how a new model
 * reaches the views. getNetCineVarviewModel returns whatever was last stored.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.widget.image.ItemImageView;
import ve.cli.viewmodel.VideoDetailViewModel;

public abstract class ItemVideoMoreListBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVodName;

  @NonNull
  public final TextView tvYear;

  /**
   * View model last stored by a subclass setter; null until one runs.
   */
  @Bindable
  protected VideoDetailViewModel mNetCineVarviewModel;

  /**
   * The views are passed in already found, and none is looked up here. _localFieldCount sets the
   * number of observable-listener slots kept by ViewDataBinding.
   */
  public ItemVideoMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemImageView itemImg, ImageView ivCover, RelativeLayout rlLeft, TextView tvActor,
      TextView tvArea, TextView tvDirector, TextView tvNum, TextView tvScore, TextView tvTag,
      TextView tvVodName, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.ivCover = ivCover;
    this.rlLeft = rlLeft;
    this.tvActor = tvActor;
    this.tvArea = tvArea;
    this.tvDirector = tvDirector;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
    this.tvVodName = tvVodName;
    this.tvYear = tvYear;
  }

  public abstract void setNetCineVarviewModel(@Nullable VideoDetailViewModel NetCineVarviewModel);

  @Nullable
  public VideoDetailViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemVideoMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached, so
    // the caller must add it to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_more_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated tree stays detached, whatever the component
    // is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_more_list, null, false, component);
  }

  public static ItemVideoMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_video_more_list layout, because bind picks the
    // binding class from that layout id.
    return (ItemVideoMoreListBinding)bind(component, view, R.layout.item_video_more_list);
  }
}
