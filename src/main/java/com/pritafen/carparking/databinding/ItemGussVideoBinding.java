/*
 * Declares the typed handle for the item_guss_video layout: the two views exposed to callers, the
 * bindable RecommendItem view model, and static helpers that inflate or attach that layout and
 * return this type. The subclass supplies setNetCineVarviewModel, which stores the model and
 * schedules the view update.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.RecommendItem;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemGussVideoBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected RecommendItem mNetCineVarviewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views come
   * from its mapped view array.
   */
  public ItemGussVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemImageView itemImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.tvName = tvName;
  }

  @Nullable
  public RecommendItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  public abstract void setNetCineVarviewModel(@Nullable RecommendItem NetCineVarviewModel);

  @NonNull
  public static ItemGussVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGussVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGussVideoBinding>inflateInternal(inflater, R.layout.item_guss_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGussVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGussVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGussVideoBinding>inflateInternal(inflater, R.layout.item_guss_video, null, false, component);
  }

  public static ItemGussVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGussVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against the item_guss_video layout id and casts the result to this type.
    return (ItemGussVideoBinding)bind(component, view, R.layout.item_guss_video);
  }
}
