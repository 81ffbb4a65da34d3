/*
 * Base type for the TV search-result row binding. It holds nine views of the layout (the item
 * image, the top container and seven text views) and an ItemSearchTvViewModel variable. It also
 * provides static inflate and bind factories for R.layout.item_home_content_search_tv. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the component
 * overloads, which call ViewDataBinding.inflateInternal or bind with that layout id. The abstract
 * setter leaves it to a subclass to decide how a new view model reaches the views.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.ItemSearchTvViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeContentSearchTvBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoPlay;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final TextView tvYear;

  /**
   * Returned by getNetCineVarviewModel and written by the subclass setter; it is null until a view
   * model is set.
   */
  @Bindable
  protected ItemSearchTvViewModel mNetCineVarviewModel;

  public ItemHomeContentSearchTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg, RelativeLayout rlTop, TextView tvActor,
      TextView tvArea, TextView tvDirector, TextView tvName, TextView tvVideoPlay,
      TextView tvVideoType, TextView tvYear) {
    // The view references are supplied by the subclass after mapping and are kept final, so they
    // stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.rlTop = rlTop;
    this.tvActor = tvActor;
    this.tvArea = tvArea;
    this.tvDirector = tvDirector;
    this.tvName = tvName;
    this.tvVideoPlay = tvVideoPlay;
    this.tvVideoType = tvVideoType;
    this.tvYear = tvYear;
  }

  public abstract void setNetCineVarviewModel(@Nullable ItemSearchTvViewModel viewModel);

  @Nullable
  public ItemSearchTvViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; the default component fills the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentSearchTvBinding>inflateInternal(inflater, R.layout.item_home_content_search_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContentSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemHomeContentSearchTvBinding>inflateInternal(inflater, R.layout.item_home_content_search_tv, null, false, component);
  }

  public static ItemHomeContentSearchTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentSearchTvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the binding found for it is cast to this type.
    return (ItemHomeContentSearchTvBinding)bind(component, view, R.layout.item_home_content_search_tv);
  }
}
