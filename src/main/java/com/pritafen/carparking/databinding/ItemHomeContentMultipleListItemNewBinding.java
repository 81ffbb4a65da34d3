/*
 * Declares the typed binding for the item_home_content_multiple_list_item_new layout. It exposes
 * the isUpdate image view and the item image, and holds a VodLanguageItemViewModel for the
 * concrete binding to read. Instances come from inflating that layout or from binding a view
 * already inflated from it. Every overload routes to inflateInternal or bind with the same layout
 * id. The setter is abstract so the subclass can record its own dirty state before rebinding,
 * while the getter returns the stored model.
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

import ve.cli.home.vod.VodLanguageItemViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeContentMultipleListItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isUpdate;

  @NonNull
  public final ItemImageView itemImg;

  @Bindable
  protected VodLanguageItemViewModel mNetCineVarviewModel;

  public ItemHomeContentMultipleListItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView isUpdate, ItemImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isUpdate = isUpdate;
    this.itemImg = itemImg;
  }

  public abstract void setNetCineVarviewModel(@Nullable VodLanguageItemViewModel netCineVarviewModel);

  @Nullable
  public VodLanguageItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout parameters unless attachToRoot is true, in which case the view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and no parent, so the result is a detached view with no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleListItemNewBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleListItemNewBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_new, null, false, component);
  }

  public static ItemHomeContentMultipleListItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleListItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the binding is
    // found through that layout id.
    return (ItemHomeContentMultipleListItemNewBinding)bind(component, view, R.layout.item_home_content_multiple_list_item_new);
  }
}
