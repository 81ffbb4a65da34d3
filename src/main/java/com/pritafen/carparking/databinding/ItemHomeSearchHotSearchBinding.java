/*
 * Declares the binding for a hot-search result row: an image, a top container, a title text and a
 * description text, plus the current SearchHotItemViewModel. The static inflate and bind methods
 * either load the row layout or wrap an existing view. Subclasses supply the setter that reacts to
 * a new model.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.SearchHotItemViewModel;
import ve.cli.widget.image.ItemImageView2;

public abstract class ItemHomeSearchHotSearchBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView2 itemImg;

  /**
   * No binding expression writes to this container; it is found by view id.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  /**
   * Null until setNetCineVarviewModel runs, and returned as stored by the getter.
   */
  @Bindable
  protected SearchHotItemViewModel mNetCineVarviewModel;

  /**
   * Views arrive in the order image, top container, title, description, matching the slots the
   * subclass maps.
   */
  public ItemHomeSearchHotSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView2 itemImg, LinearLayout llTop, TextView tvBookName,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.llTop = llTop;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
  }

  public abstract void setNetCineVarviewModel(@Nullable SearchHotItemViewModel viewModel);

  @Nullable
  public SearchHotItemViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the row is added to root.
   */
  @NonNull
  public static ItemHomeSearchHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSearchHotSearchBinding>inflateInternal(inflater, R.layout.item_home_search_hot_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the view is neither attached nor given parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemHomeSearchHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSearchHotSearchBinding>inflateInternal(inflater, R.layout.item_home_search_hot_search, null, false, component);
  }

  public static ItemHomeSearchHotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the hot-search row layout, using the given component, and
   * casts the result.
   */
  @Deprecated
  public static ItemHomeSearchHotSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeSearchHotSearchBinding)bind(component, view, R.layout.item_home_search_hot_search);
  }
}
