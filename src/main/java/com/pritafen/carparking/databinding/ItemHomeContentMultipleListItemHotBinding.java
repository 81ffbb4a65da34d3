/*
 * Declares the typed binding for the item_home_content_multiple_list_item_hot layout. It exposes
 * the item image view and holds the VodCardViewModel that the concrete binding reads whenever it
 * redraws. Callers get an instance either by inflating that layout or by attaching to a view
 * already inflated from it. Every overload ends in inflateInternal or bind with the same layout
 * id, so this type and that resource must stay in step. Setting the view model is abstract so the
 * subclass can record its own dirty state before it schedules a rebind.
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

import ve.cli.home.vod.VodCardViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeContentMultipleListItemHotBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  @Bindable
  protected VodCardViewModel mNetCineVarviewModel;

  public ItemHomeContentMultipleListItemHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  public abstract void setNetCineVarviewModel(@Nullable VodCardViewModel netCineVarviewModel);

  @Nullable
  public VodCardViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleListItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleListItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleListItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleListItemHotBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleListItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemHomeContentMultipleListItemHotBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_hot, null, false, component);
  }

  public static ItemHomeContentMultipleListItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleListItemHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, because the lookup is keyed by
    // its layout id.
    return (ItemHomeContentMultipleListItemHotBinding)bind(component, view, R.layout.item_home_content_multiple_list_item_hot);
  }
}
